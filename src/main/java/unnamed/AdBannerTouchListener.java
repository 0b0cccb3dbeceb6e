package unnamed;

import android.view.MotionEvent;
import android.view.View;

class AdBannerTouchListener implements View.OnTouchListener {
    final AdBannerListener listener;

    /**
     * Constructs a new AdBannerTouchListener.
     *
     * @param listener  The parent AdBannerListener from which this was called.
     */
    AdBannerTouchListener(AdBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getAction();
        // Returning false leaves the touch unconsumed, so the ad view still receives it.
        return false;
    }
}
