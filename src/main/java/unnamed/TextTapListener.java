package unnamed;

import android.view.View;
import android.widget.TextView;

import pelvoza.photo.edit.textonpictures.StratActivity;

/**
 * Applies the native ad's call-to-action style each time the view is tapped.
 */
public class TextTapListener implements View.OnClickListener {
    final StratActivity activity;
    final TextView view;
    final NativeAd ad;

    /**
     * Constructs a new TextTapListener.
     *
     * @param activity  The instance of StratActivity that owns the clicked view.
     * @param ad  The native ad whose call-to-action style is applied.
     * @param view  The instance of TextView that the style is applied to.
     */
    public TextTapListener(StratActivity activity, NativeAd ad, TextView view) {
        this.activity = activity;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Styles the TextView given at construction, not the clicked view v. The two may differ.
        ad.applyStyle(view);
    }
}
