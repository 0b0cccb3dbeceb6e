/*
 * Click handler that shows a long "exit" toast and then closes the app: it finishes the activity,
 * removes its task on Lollipop and later, sends the task to the back and kills its own process.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.StratActivity;

public class ExitClickListener implements View.OnClickListener {
    final StratActivity activity;
    public ExitClickListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "exit", Toast.LENGTH_LONG).show();
        {

            activity.finish();
            // finishAndRemoveTask exists only from API 21, hence the version check before calling
            // it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                activity.finishAndRemoveTask();
            }
            activity.moveTaskToBack(true);

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            Intent intent = new Intent(activity
                    , MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
