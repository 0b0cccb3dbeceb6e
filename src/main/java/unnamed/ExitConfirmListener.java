package unnamed;

import android.content.Intent;
import android.os.Build;

class ExitConfirmListener implements ExitDialogCallback {

    final MainActivity main;

    ExitConfirmListener(MainActivity main) {
        this.main = main;
    }

    /**
     * Finishes, removes the task on SDK 21 and later, moves the task back and ends the process.
     */
    public void onConfirm(ExitDialog dialog, DialogButton which) {
        this.main.finish();
        if (Build.VERSION.SDK_INT >= 21) {
            this.main.finishAndRemoveTask();
        }

        this.main.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        Intent intent = (new Intent(this.main.context, HomeActivity.class)).addFlags(276856832);
        this.main.startActivity(intent);
    }
}
