/*
 * Ad listener that, once activity.exitNative reports shown, inflates the exit layout into
 * exitAdContainer, fills it through populateExitAd and adds an AdContainerView at its top.
 */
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
    public void onAdReceived(Ad ad, AdParams params) {

    }

    @Override
    public void onAdShown(Ad ad) {
        // Callbacks for any other ad, or arriving before exitNative is set, are ignored.
        if(activity.exitNative != null && activity.exitNative == ad) {
            activity.exitNative.finishLoad();
            // Writes the same adContainer1 field that AdBannerListener sets. Once both ads have
            // shown, the field refers to whichever layout was inflated last.
            activity.adContainer1 = (LinearLayout) activity.getLayoutInflater().inflate(
                    R.layout.exit_layout,
                    activity.exitAdContainer);

            activity.populateExitAd(activity.exitNative, activity.adContainer1, activity.dialogContext);

            // The null check creates exitBanner only the first time, so a repeated shown callback
            // adds no second banner view.
            if(activity.exitBanner == null) {
                activity.exitBanner = new AdContainerView(activity.dialogContext, activity.exitNative, true);
                activity.adContainer1.addView(activity.exitBanner, 0);
            }

            // The touch listener set here reads the action and returns false, so touches pass
            // through to the ad.
            activity.exitNative.setTouchListener(new ExitLayoutTouchListener(this));
        }
    }

    @Override
    public void onAdHidden(Ad ad) {

    }




}
