package unnamed;

import android.view.View;
import android.widget.TextView;

import pelvoza.photo.edit.textonpictures.StratActivity;

/**
 * Applies the styler's current style each time the view is tapped.
 */
public class TextTapListener implements View.OnClickListener {
    final StratActivity activity;
    final TextView view;
    final TextStyler styler;

    /**
     * Constructs a new TextTapListener.
     *
     * @param activity  The instance of StratActivity that owns the clicked view.
     * @param styler  The instance of TextStyler that holds the chosen text style.
     * @param view  The instance of TextView that the style is applied to.
     */
    public TextTapListener(StratActivity activity, TextStyler styler, TextView view) {
        this.activity = activity;
        this.styler = styler;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Styles the TextView given at construction, not the clicked view v. The two may differ.
        styler.applyStyle(view);
    }
}
