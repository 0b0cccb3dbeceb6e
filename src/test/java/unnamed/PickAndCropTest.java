/*
 * Walks pictures from the editor's source gallery through the crop screen and back. Item 0 starts
 * a gallery pick (request 291) and item 1 a camera capture (request 15); a usable picture then
 * starts ImageCropper for request 300, with the file path in the "imagePath" extra. Test pictures
 * are PNGs with a red left half and a blue right half, and results are fed back by hand with
 * receiveResult, since no picker or camera runs. The cropper's result is then returned to the
 * editor to check what the main image view shows, and refused picks are checked for their toast
 * and the progress dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.ImageCropper;
import pelvoza.photo.edit.textonpictures.R;

/** J9 items 0 and 1 (gallery pick, camera) and J10 (the crop screen), from the editor. */
@RunWith(NoExitRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickAndCropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FirstActivity editor;

    @Before
    public void setUp() {
        editor = TestApp.openEditor(TestApp.reset(), null);
    }

    /** A two-coloured picture (left half red, right half blue) written as PNG. */
    private static File writePicture(File file, int width, int height) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // For 200×100 this paints columns 100 to 199 blue and leaves 0 to 99 red; with an odd
        // width the middle column goes to the blue side.
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        // Creating the parent directories lets the write succeed when the target folder is not
        // there yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect and the file decodes to
            // the same pixels.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Clicks an item of the editor's source gallery; returns what it started for a result. */
    private IntentForResult clickSource(int position) {
        Gallery gallery = editor.findViewById(R.id.image_gallery);
        // Gallery only has children for visible items, so the item's child index is its position
        // minus the first visible position.
        View item = gallery.getChildAt(position - gallery.getFirstVisiblePosition());
        gallery.performItemClick(item, position, position);
        TestApp.idle();
        // Null when the click started nothing for a result.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Hands a picked file back to the pick intent; returns what the editor started next. */
    private IntentForResult pick(File picked) {
        IntentForResult pickRequest = clickSource(0);
        assertEquals(Intent.ACTION_PICK, pickRequest.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pickRequest.intent.getData());
        assertEquals(291, pickRequest.requestCode);
        shadowOf(editor).receiveResult(pickRequest.intent, Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(Uri.fromFile(picked)));
        TestApp.idle();
        // This is the crop request, or null when the pick was refused.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    private static ImageCropper openCropper(IntentForResult cropRequest) {
        assertEquals(ImageCropper.class.getName(), cropRequest.intent.getComponent().getClassName());
        assertEquals(300, cropRequest.requestCode);
        ImageCropper cropper = Robolectric.buildActivity(ImageCropper.class, cropRequest.intent).setup().get();
        TestApp.idle();
        return cropper;
    }

    @Test
    public void galleryPictureIsCopiedCroppedRotatedAndShownInTheEditor() throws IOException {
        File picture = writePicture(new File(tmp.getRoot(), "holiday.png"), 200, 100);
        IntentForResult cropRequest = pick(picture);
        assertNotNull("a picked picture opens the crop screen", cropRequest);
        String copied = cropRequest.intent.getStringExtra("imagePath");
        assertTrue("the picker hands on a copy, not the original", !copied.equals(picture.getPath()));
        // Equal lengths show that the copy holds the whole PNG.
        assertEquals(picture.length(), new File(copied).length());

        ImageCropper cropper = openCropper(cropRequest);
        Bitmap before = ImageCropper.getCropImageView(cropper).getCroppedImage();
        // The 200×100 source keeps the crop wider than tall, so a quarter turn must swap its
        // sides.
        assertTrue(before.getWidth() > before.getHeight());
        cropper.findViewById(R.id.rotate).performClick();
        TestApp.idle();
        Bitmap turned = ImageCropper.getCropImageView(cropper).getCroppedImage();
        assertEquals("rotate turns the picture a quarter", before.getWidth(), turned.getHeight());
        assertEquals(before.getHeight(), turned.getWidth());

        // TestApp.done returns the cropper's result intent, whose imagePath points at the saved
        // crop.
        Intent result = TestApp.done(cropper);
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("imagePath"));
        assertEquals(turned.getWidth(), saved.getWidth());
        assertEquals(turned.getHeight(), saved.getHeight());

        shadowOf(editor).receiveResult(cropRequest.intent, Activity.RESULT_OK, result);
        TestApp.idle();
        ImageView main = editor.findViewById(R.id.mainimageview);
        assertEquals(View.VISIBLE, main.getVisibility());
        Bitmap shown = ((BitmapDrawable) main.getDrawable()).getBitmap();
        assertEquals(saved.getWidth(), shown.getWidth());
        assertEquals(saved.getHeight(), shown.getHeight());
        // One pixel at mid-width near the top is compared, so the shown image has the saved crop's
        // content and not just its size.
        assertEquals(saved.getPixel(saved.getWidth() / 2, 1), shown.getPixel(shown.getWidth() / 2, 1));
    }

    @Test
    public void cameraPictureOpensTheCropScreenAndAWideCropIsShrunkToTheScreen() throws IOException {
        IntentForResult capture = clickSource(1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(15, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture writes to editor.fileUri, which the test later fills with a picture as a
        // camera would.
        assertEquals(editor.fileUri, output);

        // Nothing written yet: no crop screen.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        TestApp.idle();
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        int screen = editor.getResources().getDisplayMetrics().widthPixels;
        // A picture three screens wide, so the crop comes out wider than the screen.
        writePicture(new File(output.getPath()), screen * 3, screen);
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        TestApp.idle();
        IntentForResult cropRequest = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("a taken picture opens the crop screen", cropRequest);
        // For a camera picture the crop screen gets the capture path itself, not a copy.
        assertEquals(output.getPath(), cropRequest.intent.getStringExtra("imagePath"));

        ImageCropper cropper = openCropper(cropRequest);
        Bitmap crop = ImageCropper.getCropImageView(cropper).getCroppedImage();
        assertTrue("the crop is wider than the screen", crop.getWidth() > screen);
        Bitmap saved = BitmapFactory.decodeFile(TestApp.done(cropper).getStringExtra("imagePath"));
        assertEquals(screen, saved.getWidth());
        // The saved crop is scaled to the screen width with its aspect ratio kept: with a
        // 320-pixel screen and a 960×320 crop, the test's integer division expects 320×106.
        assertEquals(crop.getHeight() * screen / crop.getWidth(), saved.getHeight());
    }

    @Test
    public void aPickThatCannotBeReadClosesTheProgressDialog() {
        IntentForResult pickRequest = clickSource(0);
        // A media-store picture that the host has no provider to read: handleResult throws.
        shadowOf(editor).receiveResult(pickRequest.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        TestApp.idle();
        // The toast begins with this message; any text after it is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("image path not found.."));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The progress dialog opened for the pick has been dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gifAndFailedPicksGiveTheToastAndNoCropScreen() throws IOException {
        // The bytes are PNG; only the .gif name sets this pick apart from an accepted one.
        File gif = writePicture(new File(tmp.getRoot(), "funny.gif"), 60, 40);
        assertNull("a gif opens no crop screen", pick(gif));
        assertEquals("image path not found..", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the item-0 click guard lasts 1 s
        // A RESULT_OK without a data intent is refused with the same toast.
        assertNull("a pick without a picture opens no crop screen", pick(null));
        assertEquals("image path not found..", ShadowToast.getTextOfLatestToast());
    }
}
