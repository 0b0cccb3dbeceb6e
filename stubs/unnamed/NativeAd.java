/*
 * Stand-in for the ad network's native ad (the network is not rebuilt here). loadAd "receives" a
 * plain placeholder ad at once and reports it to the listener; its texts and images say that it
 * is a stand-in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private AdListener listener;
    private View registeredView;
    private View.OnTouchListener touchListener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onAdReceived(this, new AdParams(placementId));
            listener.onAdShown(this);
        }
    }

    /** Ends the previous showing: the view registered for it stops taking the ad's touches. */
    public void finishLoad() {
        if (registeredView != null) {
            registeredView.setOnTouchListener(null);
            registeredView = null;
        }
    }

    public String getAdTitle() {
        return "Ad stand-in";
    }

    public String getAdBody() {
        return "No ad network here (placement " + placementId + ")";
    }

    public String getAdCallToAction() {
        return "Ad";
    }

    public AdImage getAdIcon() {
        return new AdImage(48, 48, Color.rgb(241, 115, 0));
    }

    public AdImage getAdCoverImage() {
        return new AdImage(600, 314, Color.rgb(62, 124, 177));
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnTouchListener(touchListener);
    }

    public void setTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
        if (registeredView != null) {
            registeredView.setOnTouchListener(listener);
        }
    }

    /** The ad's call-to-action style: bold, in the ad's colour. */
    public void applyStyle(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(Color.rgb(241, 115, 0));
    }

    public static void downloadAndDisplayImage(AdImage image, ImageView view) {
        view.setImageBitmap(image.toBitmap());
    }
}
