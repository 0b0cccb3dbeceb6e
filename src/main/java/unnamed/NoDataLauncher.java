package unnamed;

import android.content.Intent;

import pelvoza.photo.edit.textonpictures.StratActivity;

class NoDataLauncher implements Runnable {
    final SplashDataTask splashDataTask;

    /**
     * Launches the StratActivity and finishes the SplashScreen when no data came from the server.
     *
     * @param splashDataTask  The instance of SplashDataTask activity in.
     */
    NoDataLauncher(SplashDataTask splashDataTask) {
        this.splashDataTask = splashDataTask;
    }

    @Override
    public void run() {
        // Same steps as DataLoadedLauncher. Only the path that schedules it differs; here the
        // response was null.
        Intent i = new Intent(splashDataTask.splashScreen, StratActivity.class);
        splashDataTask.splashScreen.startActivity(i);
        splashDataTask.splashScreen.finish();
    }
}
