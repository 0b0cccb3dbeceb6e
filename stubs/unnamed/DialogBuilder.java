/*
 * Stand-in for the dialog library's builder (the library is replaced by small dialogs on
 * android.app): builds an ExitDialog whose positive button runs the callback.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

public class DialogBuilder {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private Integer positiveColor;
    private Integer negativeColor;
    private int backgroundColorRes;
    private View customView;
    private ExitDialogCallback callback;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(int titleRes) {
        this.title = context.getString(titleRes);
        return this;
    }

    public DialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public DialogBuilder positiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public DialogBuilder negativeText(int textRes) {
        this.negativeText = context.getString(textRes);
        return this;
    }

    public DialogBuilder positiveColor(int color) {
        this.positiveColor = color;
        return this;
    }

    public DialogBuilder negativeColor(int color) {
        this.negativeColor = color;
        return this;
    }

    /**
     * Takes a colour resource id here, which build sets as the window background, and 0 leaves the
     * background as it is; in the dialog library, backgroundColor takes a colour value and
     * backgroundColorRes is the one that takes a resource id.
     */
    public DialogBuilder backgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public DialogBuilder customView(int layoutRes, boolean wrapInScrollView) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        if (wrapInScrollView) {
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(view);
            view = scrollView;
        }
        this.customView = view;
        return this;
    }

    /** Runs on the positive button; the same as callback. */
    public DialogBuilder onPositive(ExitDialogCallback callback) {
        return callback(callback);
    }

    public DialogBuilder callback(ExitDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public ExitDialog build() {
        final ExitDialog dialog = new ExitDialog(context, customView);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (content != null) {
            dialog.setMessage(content);
        }
        if (backgroundColorRes != 0) {
            dialog.getWindow().setBackgroundDrawableResource(backgroundColorRes);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (callback != null) {
                        callback.onConfirm(dialog, DialogButton.POSITIVE);
                    }
                }
            });
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (DialogInterface.OnClickListener) null);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (positiveColor != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
                }
                if (negativeColor != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor);
                }
            }
        });
        return dialog;
    }
}
