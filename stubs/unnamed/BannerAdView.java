/*
 * Stand-in for the ad network's banner (the network is not rebuilt here): once loaded, a plain
 * bar of the banner's height that says it is a stand-in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    private final String placementId;
    private final BannerSize size;

    public BannerAdView(Context context, String placementId, BannerSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void loadAd() {
        setHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(62, 124, 177));
        setTextColor(Color.WHITE);
        setText("Banner ad stand-in (" + placementId + ")");
    }

    public void destroy() {
        setText(null);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
