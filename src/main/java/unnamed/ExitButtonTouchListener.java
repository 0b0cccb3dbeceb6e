/*
 * Touch listener that shows a long toast naming the touched control, "exit" or "cancel", when a
 * finger first goes down on it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.StratActivity;

public class ExitButtonTouchListener implements View.OnTouchListener {
    final StratActivity activity;
    public ExitButtonTouchListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN reacts, so one tap toasts once rather than again on move or up events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.exit:
                    Toast.makeText(activity, "exit", Toast.LENGTH_LONG).show();
                    break;
                case R.id.cancel:
                    Toast.makeText(activity, "cancel", Toast.LENGTH_LONG).show();
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling can still
        // run.
        return false;
    }
}
