package unnamed;

import pelvoza.photo.edit.textonpictures.FirstActivity;

class ResetFlagRunnable implements Runnable {

    final SourceItemClickListener parent;

    ResetFlagRunnable(SourceItemClickListener parent) {
        this.parent = parent;
    }

    /**
     * Clears FirstActivity's pick-pending flag so item 0 can start a pick again.
     */
    public void run() {
        FirstActivity.setPickPending(this.parent.activity, false);
    }
}
