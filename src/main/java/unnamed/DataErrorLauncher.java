/*
 * Runnable that opens StratActivity from the splash screen held by its SplashDataTask and then
 * finishes that splash screen, so Back does not return to it.
 */
package unnamed;

import android.content.Intent;

import pelvoza.photo.edit.textonpictures.StratActivity;

class DataErrorLauncher implements Runnable {
    final SplashDataTask splashDataTask;

    DataErrorLauncher(SplashDataTask splashDataTask) {
        this.splashDataTask = splashDataTask;
    }

    @Override
    public void run() {
        Intent i = new Intent(splashDataTask.splashScreen, StratActivity.class);
        splashDataTask.splashScreen.startActivity(i);
        splashDataTask.splashScreen.finish();
    }
}
