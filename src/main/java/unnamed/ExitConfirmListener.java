/*
 * When the exit dialog is confirmed, closes the given activity and, on Lollipop and later, removes
 * its task. It then moves the task to the back and ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

/**
 * The exit confirmation of the start screen (StratActivity) and of the home screen (MainActivity).
 */
public class ExitConfirmListener implements ExitDialogCallback {

    final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ExitDialog dialog, DialogButton which) {
        this.activity.finish();
        // finishAndRemoveTask exists only from API 21, hence the version check; older devices only
        // get the plain finish above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.activity.finishAndRemoveTask();
        }

        this.activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        Intent intent = (new Intent(this.activity, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }
}
