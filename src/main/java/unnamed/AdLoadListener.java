package unnamed;

import android.widget.LinearLayout;

import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.StratActivity;

public class AdLoadListener implements AdListener {
    final StratActivity activity;
    final int index;

    /**
     * Constructs a new AdLoadListener.
     *
     * @param activity  The instance of StratActivity that should listen for an advertisement to be loaded so that it can start
     *                  the process of populating an XML template with the layout and
     *                  loading the advertisement.
     * @param index  The position of the advertisement in the activity's ad arrays.
     */
    public AdLoadListener(StratActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAdReceived(Ad ad, AdParams params) {
    }

    @Override
    public void onAdShown(Ad ad) {
        // Acts only when the shown ad is the one stored at this index, so callbacks for other or
        // replaced ads are ignored.
        if(activity.nativeAd[index] != null && activity.nativeAd[index] == ad) {
            activity.nativeAd[index].finishLoad();
            activity.adContainer[index] = (LinearLayout) StratActivity.getInflater(activity).inflate(
                    R.layout.ad_icon,
                    activity.adContainer[index]);

            activity.populateSmallAd(activity.nativeAd[index], activity.adContainer[index], activity.dialogContext);

            // The container view is created once per index and placed first in the container. A
            // repeated onAdShown populates the layout again without adding a second one.
            if(StratActivity.getBannerAds(activity)[index] == null) {
                StratActivity.getBannerAds(activity)[index] = new AdContainerView(activity.dialogContext, activity.nativeAd[index], true);
                activity.adContainer[index].addView(StratActivity.getBannerAds(activity)[index], 0);
            }

            activity.nativeAd[index].setTouchListener(new AdTouchListener(this));
        }
    }

    @Override
    public void onAdHidden(Ad ad) {
    }
}
