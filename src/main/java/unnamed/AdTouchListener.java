package unnamed;

import android.view.MotionEvent;
import android.view.View;

class AdTouchListener implements View.OnTouchListener {
    final AdLoadListener adLoadListener;

    /**
     * Constructs a new AdTouchListener.
     *
     * @param adLoadListener  The parent AdLoadListener from which this was called.
     */
    AdTouchListener(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        motionEvent.getAction();

        // Returning false leaves the touch unconsumed, so the ad view still handles it.
        return false;
    }
}
