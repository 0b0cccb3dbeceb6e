/*
 * Touch listener for the exit ad that reads each event's action but always returns false, leaving
 * the touch unconsumed for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ExitLayoutTouchListener implements View.OnTouchListener {
    final ExitLayoutListener listener;
    ExitLayoutTouchListener(ExitLayoutListener listener) {
        this.listener = listener;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getAction();
        return false;
    }
}
