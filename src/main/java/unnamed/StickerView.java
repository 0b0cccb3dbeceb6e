/*
 * Draws one sticker bitmap at a fixed size, worked out once in the constructor, and outlines it
 * while selected. Touches move it: onTouchEvent shifts the view's translation by each raw finger
 * step and reports a click only when the finger never left the touch slop. deselect is the only
 * way to clear the border, and no method sets it again after construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A sticker on the editor's canvas: its bitmap, shrunk to fit maxWidth x maxHeight, with a border
 * while it is selected. A drag moves it; a tap on it is a click.
 */
public class StickerView extends View {
    private final Bitmap bitmap;
    private final int width, height;
    private final Paint borderPaint = new Paint();
    private final int touchSlop;
    private boolean selected;
    private boolean dragged;
    private float lastX, lastY, downX, downY;

    public StickerView(Context context, Bitmap bitmap, int maxWidth, int maxHeight, boolean selected) {
        super(context);
        this.bitmap = bitmap;
        this.selected = selected;
        // Scales the bitmap to fit but never enlarges it. For example, 400x200 into 300x300 gives
        // min(1, min(0.75, 1.5)) = 0.75, so the view is 300x150.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        this.width = Math.round(bitmap.getWidth() * scale);
        this.height = Math.round(bitmap.getHeight() * scale);
        // Movements shorter than this distance in pixels still count as a tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke, converted to pixels for the screen's density.
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(241, 115, 0));
    }

    public void deselect() {
        selected = false;
        // Redraws so that the border disappears at once.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes this size whatever its parent offers.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stretches the whole bitmap over the view's current bounds.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        if (selected) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Raw screen coordinates are used because the view's own coordinates shift as its
            // translation changes.
            downX = lastX = event.getRawX();
            downY = lastY = event.getRawY();
            dragged = false;
            return true;
        case MotionEvent.ACTION_MOVE:
            // Once the finger is farther than the slop from where it went down, dragged stays true
            // until the next down.
            dragged |= Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop;
            // Adds the step since the previous event, so repeated moves add up to the finger's
            // total path.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
            lastX = event.getRawX();
            lastY = event.getRawY();
            return true;
        case MotionEvent.ACTION_UP:
            // The click fires only for a tap, so a drag never reaches the click listener.
            if (!dragged) {
                performClick();
            }
            return true;
        default:
            // The view claims every other action too, keeping the gesture for itself.
            return true;
        }
    }
}
