package unnamed;

import android.widget.LinearLayout;

import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.StratActivity;

public class AdBannerListener implements AdListener {
    final StratActivity activity;

    /**
     * Constructs a new AdBannerListener.
     *
     * @param activity  The instance of StratActivity that should listen for a banner advertisement
     *                  to load in order to populate the ad_unit XML template and add it
     *                  to the layout.
     */
    public AdBannerListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReceived(Ad ad, AdParams params) {
    }

    @Override
    public void onAdShown(Ad ad) {
        // Ignores callbacks for any ad other than the one currently held in activity.nativeAd1.
        if(activity.nativeAd1 != null && activity.nativeAd1 == ad) {
            activity.nativeAd1.finishLoad();
            activity.adContainer1 = (LinearLayout) StratActivity.getInflater(activity).inflate(
                    R.layout.ad_unit,
                    StratActivity.getNativeAdContainer(activity));

            activity.populateLargeAd(activity.nativeAd1, activity.adContainer1, activity.dialogContext);

            // The banner view is created only once. Later onAdShown calls fill the inflated layout
            // again but reuse this view.
            if(activity.adView == null) {
                activity.adView = new AdContainerView(activity.dialogContext, activity.nativeAd1, true);
                activity.adContainer1.addView(activity.adView, 0);
            }

            activity.nativeAd1.setTouchListener(new AdBannerTouchListener(this));
        }
    }

    @Override
    public void onAdHidden(Ad ad) {
    }
}
