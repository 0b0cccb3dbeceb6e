package unnamed;

import android.content.Intent;

import pelvoza.photo.edit.textonpictures.StratActivity;

public class ExitConfirmListener implements ExitDialogCallback {
    final StratActivity activity;
    public ExitConfirmListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(ExitDialog dialog, DialogButton button) {
        {

            // Finishes the activity, drops its task on API 21 and later, moves it to the back,
            // then ends this process.
            activity.finish();
            // finishAndRemoveTask exists only from API 21, so older versions just finish and move
            // the task back.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                activity.finishAndRemoveTask();
            }
            activity.moveTaskToBack(true);

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            Intent intent = new Intent(
                    activity.dialogContext, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
