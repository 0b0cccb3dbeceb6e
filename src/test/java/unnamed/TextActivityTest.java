/*
 * Tests the editor's Text button and the text screen it starts for a result. The tests check how
 * typing, the font list and the size and colour bars become result extras, and how FirstActivity
 * turns that result into a StickerView. Each test opens a fresh editor through TestApp.openEditor.
 * NATIVE graphics mode makes the sticker's drawn pixels real, so its colour can be counted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.TextActivity;

/** J13: the editor's Text button, the text screen, and the text sticker it brings back. */
@RunWith(NoExitRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {
    private FirstActivity editor;

    @Before
    public void setUp() {
        // reset gives this test an empty state and a new paused executor; the null intent makes
        // openEditor build the start screen directly instead of going through the splash.
        editor = TestApp.openEditor(TestApp.reset(), null);
    }

    /** The editor's Text button; returns the text screen it started for a result. */
    private IntentForResult clickText() {
        editor.findViewById(R.id.btnText).performClick();
        TestApp.idle();
        // Each started-for-result request is handed out once; 500 is the request code the editor
        // is expected to use.
        IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(500, request.requestCode);
        return request;
    }

    /** Hands the result back to the editor; returns how many pixels of the new sticker have the colour. */
    private int stickerPixelsOf(IntentForResult request, Intent result, int colour) {
        FrameLayout canvas = editor.findViewById(R.id.mainlayout);
        int before = canvas.getChildCount();
        // receiveResult delivers the result to the editor's onActivityResult. The new sticker is
        // expected at index before, the end of the canvas, and already laid out with a nonzero
        // size.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        TestApp.idle();
        assertEquals("one sticker is added", before + 1, canvas.getChildCount());
        View sticker = canvas.getChildAt(before);
        assertTrue(sticker instanceof StickerView);
        assertTrue(sticker.getWidth() > 0 && sticker.getHeight() > 0);
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        int found = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                // Only exact colour matches count, so anti-aliased edge pixels are left out; the
                // callers require more than 20 matches.
                found += drawn.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void typedTextWithTheThirdFontSizeAndColourBecomesASticker() {
        IntentForResult request = clickText();
        TextActivity screen = Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();
        TestApp.idle();
        TextView preview = TextActivity.getPreviewView(screen);

        ((EditText) screen.findViewById(R.id.textInput)).setText("Hello");
        ListView fonts = screen.findViewById(R.id.fontList);
        assertEquals(10, fonts.getAdapter().getCount());
        // Position 2 is the third font; the id argument is passed as 2 as well.
        fonts.performItemClick(fonts.getAdapter().getView(2, null, fonts), 2, 2);
        ((SeekBar) screen.findViewById(R.id.sizeBar)).setProgress(40);
        ((SeekBar) screen.findViewById(R.id.colorBar)).setProgress(120);
        TestApp.idle();
        // The test expects colour-bar progress 120 to act as hue 120 at full saturation and 0.9
        // value.
        int green = Color.HSVToColor(new float[] { 120, 1f, 0.9f });
        assertEquals("Hello", preview.getText().toString());
        // assertSame requires the preview to use the screen's own typeface object for index 2, not
        // an equal copy.
        assertSame("the preview shows the third font", TextActivity.getFontTypefaces(screen)[2], preview.getTypeface());
        assertEquals(green, preview.getCurrentTextColor());

        Intent result = TestApp.done(screen);
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals("GREEB___.ttf", result.getStringExtra("typeface"));
        // The test expects size-bar progress 40 to come back as text size 50.
        assertEquals(50f, result.getFloatExtra("textsize", 0), 0f);
        assertEquals(green, result.getIntExtra("textcolor", 0));

        assertTrue("the sticker holds the text in its colour", stickerPixelsOf(request, result, green) > 20);
    }

    @Test
    public void withoutAChosenFontOrColourTheDefaultFontAndBlackAreUsed() {
        IntentForResult request = clickText();
        TextActivity screen = Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();
        TestApp.idle();
        ((EditText) screen.findViewById(R.id.textInput)).setText("Hi");

        Intent result = TestApp.done(screen);
        // With no font chosen, no typeface extra is sent. With no bar moved, the size is expected
        // to be 30 and the colour black.
        assertNull(result.getStringExtra("typeface"));
        assertEquals(30f, result.getFloatExtra("textsize", 0), 0f);
        assertEquals(Color.BLACK, result.getIntExtra("textcolor", 0));

        assertTrue("the sticker holds the text in black", stickerPixelsOf(request, result, Color.BLACK) > 20);
    }
}
