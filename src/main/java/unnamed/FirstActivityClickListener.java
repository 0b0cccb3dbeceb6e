/*
 * Click handler that opens FirstActivity when storage permissions are held, showing the shared
 * interstitial ad if it is loaded, and otherwise asks for the permissions instead of navigating.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.StratActivity;

public class FirstActivityClickListener implements View.OnClickListener {
    final StratActivity activity;
    public FirstActivityClickListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasStoragePermissions()) {
            activity.startActivity(new Intent(activity, FirstActivity.class));
            // The interstitial is shown only when already loaded; otherwise the tap just
            // navigates.
            if(StratActivity.interstitialAd.isLoaded())
            {
                StratActivity.interstitialAd.show();
            }
            activity.resumed=false;
        } else {
            activity.askPermissions();
        }
    }
}
