package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import pelvoza.photo.edit.textonpictures.StratActivity;

public class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    final StratActivity activity;
    public SlideGestureListener(StratActivity activity) {
        this.activity = activity;
    }
    /**
     * The log tag is longer than 23 characters, which Lint flags. This annotation silences that
     * check.
     */
    @SuppressLint("LongLogTag")
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            // Distances are in pixels. More than 250 of vertical travel ends handling. Otherwise,
            // more than 120 of horizontal travel plus a horizontal speed over 200 px/s changes the
            // ad. Example: x going from 400 to 250 gives diff 150, a left swipe to the next ad.
            float diffAbs = Math.abs(e1.getY() - e2.getY());
            float diff = e1.getX() - e2.getX();
            if (diffAbs > 250) {
                // We are not interested when
                // a user performs almost vertically and scrolls vertical screen,
                // we still could allow some deviations though.
                return false;
            } else if (diff > 120 && Math.abs(velocityX) > 200) {
                // Customize next slide animation before slide the advertisement gallery.
                activity.adPosition = StratActivity.getFlipper(activity).getDisplayedChild();
                // Set slide in from right and slide out to left animations
                // before slide the advertisement gallery to the next ad.
                StratActivity.getFlipper(activity).setInAnimation(StratActivity.getSlideInFromRight(activity));
                StratActivity.getFlipper(activity).setOutAnimation(StratActivity.getSlideOutToLeft(activity));
                StratActivity.getFlipper(activity).showNext();
                activity.onItemClicked(activity.adPosition);
            } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                // Customize previous slide animation before slide the advertisement gallery.
                activity.adCount = StratActivity.getFlipper(activity).getDisplayedChild();
                // Set slide in from left and slide out to right animations
                // before slide the advertisement gallery to the previous ad.
                StratActivity.getFlipper(activity).setInAnimation(StratActivity.getSlideInFromLeft(activity));
                StratActivity.getFlipper(activity).setOutAnimation(StratActivity.getSlideOutToRight(activity));
                StratActivity.getFlipper(activity).showPrevious();
                activity.onItemSelected(activity.adCount);
            }
        } catch (Exception e) {
            Log.w("HorizontalSLidingGridImages", MainActivity.class.getSimpleName() + ": " + "onFling(): unexpected exception, gesture ignored: ", e);
        }
        // Always false, so the fling is never reported as consumed.
        return false;
    }
}
