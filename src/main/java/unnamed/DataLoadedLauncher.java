package unnamed;

import android.content.Intent;

import pelvoza.photo.edit.textonpictures.StratActivity;

class DataLoadedLauncher implements Runnable {
    final SplashDataTask splashDataTask;

    /**
     * Launches the StratActivity and finishes the SplashScreen once the app list was loaded.
     *
     * @param splashDataTask  The instance of SplashDataTask activity in.
     */
    DataLoadedLauncher(SplashDataTask splashDataTask) {
        this.splashDataTask = splashDataTask;
    }

    @Override
    public void run() {
        // finish comes after startActivity, so the splash is removed only once StratActivity has
        // been requested.
        Intent i = new Intent(splashDataTask.splashScreen, StratActivity.class);
        splashDataTask.splashScreen.startActivity(i);
        splashDataTask.splashScreen.finish();
    }
}
