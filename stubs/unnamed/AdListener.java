/*
 * Stand-in for the ad network's ad listener (the network is not rebuilt here).
 */
package unnamed;

public interface AdListener {
    void onAdReceived(Ad ad, AdParams params);

    void onAdShown(Ad ad);

    void onAdHidden(Ad ad);
}
