/*
 * Stand-in for the ad network's ad-choices view (the network is not rebuilt here): a small label
 * that marks its container as holding an ad.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class AdContainerView extends TextView {
    public AdContainerView(Context context, NativeAd ad, boolean clickable) {
        super(context);
        setText("Ad · " + ad.getAdTitle());
        setClickable(clickable);
    }
}
