/*
 * Stand-in for the ad network's request details (the network is not rebuilt here): what
 * onAdReceived reports for a loaded ad.
 */
package unnamed;

public class AdParams {
    public final String placementId;

    public AdParams(String placementId) {
        this.placementId = placementId;
    }
}
