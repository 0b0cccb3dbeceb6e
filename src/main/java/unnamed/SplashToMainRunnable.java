/*
 * Runnable that starts StratActivity from the given splash screen and then finishes it, so the
 * splash screen leaves the back stack once the new activity opens.
 */
package unnamed;

import android.content.Intent;

import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

public class SplashToMainRunnable implements Runnable {
    final SplashScreen splashScreen;

    public SplashToMainRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        Intent i = new Intent(splashScreen, StratActivity.class);
        splashScreen.startActivity(i);
        splashScreen.finish();
    }
}
