/*
 * Stand-in for the ad network's ad interface (the network is not rebuilt here): the ad object
 * that AdListener callbacks hand back. NativeAd is the one kind of ad the app loads.
 */
package unnamed;

public interface Ad {
    void loadAd();
}
