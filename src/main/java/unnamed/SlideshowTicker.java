package unnamed;

import pelvoza.photo.edit.textonpictures.StratActivity;

public class SlideshowTicker implements Runnable {
    final StratActivity activity;

    public SlideshowTicker(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Read before showNext, so onItemClicked gets the index of the ad being left.
        activity.adPosition = StratActivity.getFlipper(activity).getDisplayedChild();
        // Set slide in from right and slide out to left animations
        // before slide the advertisement gallery to the next ad.
        StratActivity.getFlipper(activity).setInAnimation(StratActivity.getSlideInFromRight(activity));
        StratActivity.getFlipper(activity).setOutAnimation(StratActivity.getSlideOutToLeft(activity));
        StratActivity.getFlipper(activity).showNext();
        activity.onItemClicked(activity.adPosition);
        // Reschedules itself every 5000 ms and keeps running until it is removed from
        // activity.handler.
        activity.handler.postDelayed(this, 5000);
    }
}
