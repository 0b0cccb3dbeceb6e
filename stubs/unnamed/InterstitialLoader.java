/*
 * Stand-in for the ad network's interstitial (full-screen) ad (the network is not rebuilt here):
 * loadAd makes it ready at once; show opens a plain dialog that says it is a stand-in.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialLoader {
    private final Context context;
    private final String placementId;
    private boolean loaded;
    private AlertDialog dialog;

    public InterstitialLoader(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            dialog = new AlertDialog.Builder(context).setMessage("Interstitial ad stand-in (" + placementId + ")").show();
        }
    }

    public void destroy() {
        loaded = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
