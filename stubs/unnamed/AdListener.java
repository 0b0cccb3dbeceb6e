/*
 * Stand-in for the ad network's ad listener (the network is not rebuilt here).
 */
package unnamed;

public interface AdListener {
    void onAdReceived(AdView ad, AdParams params);

    void onAdShown(AdView ad);

    void onAdHidden(AdView ad);
}
