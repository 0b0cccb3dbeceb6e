package unnamed;

import android.widget.LinearLayout;

import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.StratActivity;

public class ExitLayoutListener implements AdListener {
    final StratActivity activity;
    public ExitLayoutListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReceived(AdView ad, AdParams params) {

    }

    @Override
    public void onAdShown(AdView adView) {
        if(activity.exitNativeAd != null && activity.exitNativeAd == adView) {
            activity.exitNativeAd.finishLoad();
            // Writes the same bannerContainer field that AdBannerListener sets. Once both ads have
            // shown, the field refers to whichever layout was inflated last.
            activity.bannerContainer = (LinearLayout) StratActivity.getLayoutInflater(activity).inflate(
                    R.layout.exit_layout,
                    activity.exitAdContainer);

            activity.populateExitAd(activity.exitNativeAd, activity.bannerContainer, activity.dialogContext);

            // The exit ad view is created once and placed first in the container.
            if(activity.bannerAd == null) {
                activity.bannerAd = new AdContainerView(activity.dialogContext, activity.exitNativeAd, true);
                activity.bannerContainer.addView(activity.bannerAd, 0);
            }

            activity.exitNativeAd.setTouchListener(new ExitLayoutTouchListener(this));
        }
    }

    @Override
    public void onAdHidden(AdView ad) {

    }




}
