package unnamed;

import android.content.Intent;

import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

/**
 * Same steps as SplashToMainRunnable: opens StratActivity and finishes the splash screen so it
 * leaves the back stack.
 */
public class SplashToStartRunnable implements Runnable {
    final SplashScreen splashScreen;

    /**
     * Constructs a new SplashToStartRunnable.
     *
     * @param splashScreen  The instance of SplashScreen to call finish on after the StratActivity
     *                      is launched by this Runnable.
     */
    public SplashToStartRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        Intent i = new Intent(splashScreen, StratActivity.class);
        splashScreen.startActivity(i);
        splashScreen.finish();
    }
}
