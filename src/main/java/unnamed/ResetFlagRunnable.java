package unnamed;

import pelvoza.photo.edit.textonpictures.FirstActivity;

class ResetFlagRunnable implements Runnable {

    final SourceItemClickListener parent;

    ResetFlagRunnable(SourceItemClickListener parent) {
        this.parent = parent;
    }

    /**
     * Clears FirstActivity's loaded flag so item 0 can start a download again.
     */
    public void run() {
        FirstActivity.setIsLoaded(this.parent.activity, false);
    }
}
