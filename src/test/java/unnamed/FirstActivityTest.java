/*
 * Drives the editor in Robolectric with native graphics and checks what the user sees. Helpers
 * click gallery items and buttons and then let queued work run, compare shown drawables pixel by
 * pixel, and read a sticker's selection from its drawn corner. The tests cover backgrounds,
 * frames, sticker selection and dragging, the PNG written by Done together with the share intent,
 * and the exit dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.Photoshare;
import pelvoza.photo.edit.textonpictures.R;

/** The editor (J9 themes, J11 frames, J12 stickers, J14 Done, J16 back), opened from the start screen. */
@RunWith(NoExitRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstActivityTest {
    /**
     * Opaque ARGB for rgb(241, 115, 0), the colour of StickerView's border.
     */
    private static final int BORDER = 0xFFF17300;
    private FirstActivity editor;

    @Before
    public void setUp() {
        // Each test starts from a fresh editor.
        editor = TestApp.openEditor(TestApp.reset(), null);
    }

    private void clickItem(int galleryId, int position) {
        Gallery gallery = editor.findViewById(galleryId);
        // Passes the adapter's own item view, so the editor's listener receives the same kind of
        // view that the gallery shows.
        gallery.performItemClick(gallery.getAdapter().getView(position, null, gallery), position, position);
        TestApp.idle();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        TestApp.idle();
    }

    private boolean shows(int viewId, int drawableId) {
        ImageView view = editor.findViewById(viewId);
        // A drawable that is not a bitmap, or no drawable at all, counts as not showing the
        // resource.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // sameAs compares size, config and every pixel with the resource decoded here.
        return shown != null && shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), drawableId));
    }

    private FrameLayout canvas() {
        return editor.findViewById(R.id.mainlayout);
    }

    private StickerView lastSticker() {
        // New stickers are added last, so the newest one is the last child.
        View last = canvas().getChildAt(canvas().getChildCount() - 1);
        assertTrue(last instanceof StickerView);
        return (StickerView) last;
    }

    /** A selected sticker draws its border over its corner. */
    private static boolean selected(StickerView sticker) {
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        // The border is drawn over the bitmap, so this corner pixel has the border colour only
        // while the sticker is selected.
        return drawn.getPixel(0, 0) == BORDER;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is not offset, so its raw coordinates equal x and y, which is what StickerView
        // reads.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void themeItemSetsItsBigPictureAsTheBackground() {
        clickItem(R.id.image_gallery, 2);
        // Pins the editor's mapping from gallery position 2 to this big picture.
        assertTrue(shows(R.id.mainimageview, R.drawable.theam_big1));
        int last = editor.themeIconIds.length - 1;
        clickItem(R.id.image_gallery, last);
        assertTrue(shows(R.id.mainimageview, R.drawable.theam_big17));
    }

    @Test
    public void frameItemOverlaysItsBigFrame() {
        click(R.id.btnFrames);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.framegallery_lay).getVisibility());
        clickItem(R.id.frame_ga, 0);
        assertTrue(shows(R.id.frameImage, R.drawable.frame_big1));
        clickItem(R.id.frame_ga, editor.frameIds.length - 1);
        assertTrue(shows(R.id.frameImage, R.drawable.frame_big23));
    }

    @Test
    public void stickerIsAddedSelectedMovesAndIsDeselected() {
        click(R.id.btnStickers);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.stickersgallery_lay).getVisibility());
        int children = canvas().getChildCount();
        clickItem(R.id.sticker_ga, 0);
        assertEquals(children + 1, canvas().getChildCount());
        StickerView first = lastSticker();
        assertTrue(first.getWidth() > 0);
        assertTrue(selected(first));

        // A drag moves it by the finger's way and is no click: it stays selected.
        touch(first, MotionEvent.ACTION_DOWN, 10, 10);
        // Steps of (30, 20) and then (20, 20) move the sticker by (50, 40) in total, well beyond
        // the touch slop.
        touch(first, MotionEvent.ACTION_MOVE, 40, 30);
        touch(first, MotionEvent.ACTION_MOVE, 60, 50);
        touch(first, MotionEvent.ACTION_UP, 60, 50);
        TestApp.idle();
        assertEquals(50f, first.getTranslationX(), 0.01f);
        assertEquals(40f, first.getTranslationY(), 0.01f);
        assertTrue(selected(first));

        // A tap on the canvas deselects it.
        canvas().performClick();
        TestApp.idle();
        assertFalse(selected(first));

        // A new sticker is the one selected; another toolbar button deselects it.
        clickItem(R.id.sticker_ga, 1);
        StickerView second = lastSticker();
        assertTrue(selected(second));
        assertFalse(selected(first));
        click(R.id.btnFrames);
        assertFalse(selected(second));

        // A tap on a sticker reaches its click listener, which clears the selection.
        clickItem(R.id.sticker_ga, 2);
        StickerView third = lastSticker();
        assertTrue(third.hasOnClickListeners());
        // Down and up at the same point stay within the slop, so StickerView calls performClick.
        touch(third, MotionEvent.ACTION_DOWN, 5, 5);
        touch(third, MotionEvent.ACTION_UP, 5, 5);
        TestApp.idle();
        assertFalse(selected(third));
    }

    @Test
    public void doneWritesTheCanvasAsPngAndOpensTheShareScreen() throws Exception {
        clickItem(R.id.image_gallery, 2);
        click(R.id.btnDone);
        File folder = new File(Environment.getExternalStorageDirectory(), "TextOnPictures");
        File[] pngs = folder.listFiles((dir, name) -> name.endsWith(".png"));
        // Exactly one PNG in the folder, so a second write would fail this test.
        assertEquals(1, pngs.length);
        byte[] bytes = Files.readAllBytes(pngs[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(png);
        assertEquals(canvas().getWidth(), png.getWidth());
        assertEquals(canvas().getHeight(), png.getHeight());
        // The image is saved at canvas size, which here is as wide as the screen.
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, png.getWidth());
        // The saved file must have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(pngs[0].getPath()));

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        // The share screen receives the PNG as a file Uri in its data.
        assertEquals(Uri.fromFile(pngs[0]), share.getData());
    }

    @Test
    public void doneWithoutItsFolderWritesNothingAndStays() {
        File folder = new File(Environment.getExternalStorageDirectory(), "TextOnPictures");
        assertTrue(folder.isDirectory());
        // The folder must exist and be empty, since delete removes only empty folders.
        assertTrue(folder.delete());
        click(R.id.btnDone);
        assertFalse(folder.exists());
        // With no folder, nothing is started and the editor stays open.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backAsksAndYesFinishesTheEditor() {
        editor.onBackPressed();
        TestApp.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        assertEquals("Are you sure ?", shadowOf(dialog).getMessage().toString());
        assertEquals(editor.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());

        // No keeps the editor open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle();
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        TestApp.idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes finishes the editor.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(editor.isFinishing());
    }
}
