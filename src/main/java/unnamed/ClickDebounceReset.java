/*
 * Posted with a delay to clear MainActivity's clickPending flag, so StartNext responds to taps
 * again.
 */
package unnamed;

class ClickDebounceReset implements Runnable {

    final MainActivity main;

    ClickDebounceReset(MainActivity main) {
        this.main = main;
    }

    public void run() {
        this.main.clickPending = false;
    }
}
