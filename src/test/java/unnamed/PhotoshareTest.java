/*
 * Tests the share screen that the editor starts on Done: each test clicks Done in an editor opened
 * through TestApp and builds Photoshare from the intent it started. The picture travels as a file
 * URI in that intent's data. Tests check where the file is written, that share and save keep it,
 * and that home or back without saving delete it. Two tests load the promoted list first and run
 * the paused executor so that the nine icons download.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.Photoshare;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

/** The share screen (J15), opened by the editor's Done. */
@RunWith(NoExitRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoshareTest {
    private PausedExecutorService background;
    /**
     * Set only by the tests that load the list; the others leave it unset.
     */
    private AppListServer server;
    /**
     * Kept in a field so Done can be clicked again and the editor's state checked after the share
     * screen closes.
     */
    private FirstActivity editor;

    @Before
    public void setUp() {
        background = TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
    }

    /** The editor's Done, then the share screen from the intent it started. */
    private Photoshare done() {
        editor.findViewById(R.id.btnDone).performClick();
        // Idling lets whatever Done posted run before the started intent is read.
        TestApp.idle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), next.getComponent().getClassName());
        // Building from the started intent hands the share screen the picture's URI in its data.
        Photoshare share = Robolectric.buildActivity(Photoshare.class, next).setup().get();
        TestApp.idle();
        return share;
    }

    private static File picture(Photoshare share) {
        // The data URI's path is the picture file on disk.
        return new File(share.getIntent().getData().getPath());
    }

    private static void click(Photoshare share, int id) {
        share.findViewById(id).performClick();
        TestApp.idle();
    }

    @Test
    public void showsThePictureAndSharesIt() {
        editor = TestApp.openEditor(background, null);
        Photoshare share = done();
        File file = picture(share);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "TextOnPictures"), file.getParentFile());
        ImageView picture = share.findViewById(R.id.picture);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        int canvas = editor.findViewById(R.id.mainlayout).getWidth();
        // The bitmap shown is as wide as the editor's canvas, so the picture is saved at canvas
        // size.
        assertEquals(canvas, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        click(share, R.id.share);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream extra is the same file URI the screen was opened with.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(file.exists());
        assertFalse(share.isFinishing());
        // Without the promoted list no icons are fetched and the info views stay hidden.
        assertEquals(View.GONE, share.infoView1.getVisibility());
        assertNull(share.imageView1.getDrawable());
    }

    @Test
    public void saveKeepsThePictureAndHasItScanned() {
        editor = TestApp.openEditor(background, null);
        Photoshare share = done();
        File file = picture(share);
        click(share, R.id.save);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        assertEquals("Saved in " + file.getPath(), ShadowToast.getTextOfLatestToast());
        // Robolectric's scanner records the path but never reports back, so scannedUri stays unset.
        assertNull(share.scannedUri);

        // After Save, Back closes the screen but keeps the file, unlike Back without saving in the
        // next test.
        click(share, R.id.back);
        assertTrue(share.isFinishing());
        assertTrue(file.exists());
    }

    @Test
    public void homeOpensTheStartScreenAndBackReturnsBothDroppingAnUnsavedPicture() {
        editor = TestApp.openEditor(background, null);
        Photoshare share = done();
        File file = picture(share);
        click(share, R.id.home);
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(StratActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP brings an existing start screen forward and drops the activities above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
        // Home without Save deletes the picture.
        assertFalse(file.exists());

        // The editor is still alive, so Done can produce a second picture and share screen.
        share = done();
        file = picture(share);
        assertTrue(file.exists());
        click(share, R.id.back);
        assertTrue(share.isFinishing());
        // Back without Save starts nothing, deletes the file and leaves the editor open
        // underneath.
        assertNull(shadowOf(share).getNextStartedActivity());
        assertFalse(file.exists());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void withTheListLoadedTheNineIconsAndInfoViewsShow() throws Exception {
        server = TestApp.startServer();
        // The intent returned by launching the splash is passed to openEditor, so this editor runs
        // with the list loaded.
        editor = TestApp.openEditor(background, TestApp.launch(background));
        Photoshare share = done();
        // The icons are fetched on the paused executor, so they appear only after it runs.
        TestApp.runBackground(background);
        ImageView[] icons = { share.imageView1, share.imageView2, share.imageView3, share.imageView4,
                share.imageView5, share.imageView6, share.imageView7, share.imageView8, share.imageView9 };
        for (ImageView icon : icons) {
            assertTrue(icon.getDrawable() instanceof BitmapDrawable);
            assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
        assertEquals(View.VISIBLE, share.infoView1.getVisibility());
        assertEquals(View.VISIBLE, share.infoView2.getVisibility());
        assertEquals(View.VISIBLE, share.infoView3.getVisibility());
    }

    @Test
    public void aMalformedIconAddressLeavesOnlyItsIconEmpty() throws Exception {
        server = TestApp.startServer();
        editor = TestApp.openEditor(background, TestApp.launch(background));
        // Set after the list is loaded but before Done, so the share screen reads the bad address
        // at index 4 when it starts.
        SplashScreen.iconUrls.set(4, "not an address");
        Photoshare share = done();
        TestApp.runBackground(background);
        // Index 4 feeds imageView5; its drawable is still a BitmapDrawable, but with a null
        // bitmap.
        assertNull(((BitmapDrawable) share.imageView5.getDrawable()).getBitmap());
        // The ninth icon still loads.
        assertNotNull(((BitmapDrawable) share.imageView9.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, share.infoView1.getVisibility());
    }
}
