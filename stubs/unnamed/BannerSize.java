/*
 * Stand-in for the ad network's banner sizes (the network is not rebuilt here).
 */
package unnamed;

public enum BannerSize {
    BANNER_HEIGHT_50(50);

    final int heightDp;

    BannerSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
