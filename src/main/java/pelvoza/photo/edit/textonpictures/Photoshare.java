package pelvoza.photo.edit.textonpictures;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import unnamed.PhotoImageTask;
import unnamed.PhotoshareFirstClickListener;
import unnamed.PhotoshareFourthClickListener;
import unnamed.PhotoshareSecondClickListener;
import unnamed.PhotoshareThirdClickListener;
import unnamed.ScannedUriListener;
import unnamed.TempFileDeleteScanListener;

/**
 * The share screen for the picture the editor wrote (the intent's data). Until it is saved the
 * picture is a temporary file: leaving the screen by home or back deletes it again.
 */
public class Photoshare extends Activity {
	public ImageView imageView1, imageView2, imageView3, imageView4, imageView5,
			imageView6, imageView7, imageView8, imageView9;
	public TextView infoView1, infoView2, infoView3;
	/* The picture's media store Uri, once saveImage has had it scanned. */
	public Uri scannedUri;
	private Uri imageUri;
	private boolean saved;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoshare);
		imageUri = getIntent().getData();
		((ImageView) findViewById(R.id.picture)).setImageURI(imageUri);
		findViewById(R.id.share).setOnClickListener(new PhotoshareFirstClickListener(this));
		findViewById(R.id.save).setOnClickListener(new PhotoshareSecondClickListener(this));
		findViewById(R.id.home).setOnClickListener(new PhotoshareThirdClickListener(this));
		findViewById(R.id.back).setOnClickListener(new PhotoshareFourthClickListener(this));
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		imageView4 = (ImageView) findViewById(R.id.imageView4);
		imageView5 = (ImageView) findViewById(R.id.imageView5);
		imageView6 = (ImageView) findViewById(R.id.imageView6);
		imageView7 = (ImageView) findViewById(R.id.imageView7);
		imageView8 = (ImageView) findViewById(R.id.imageView8);
		imageView9 = (ImageView) findViewById(R.id.imageView9);
		infoView1 = (TextView) findViewById(R.id.infoView1);
		infoView2 = (TextView) findViewById(R.id.infoView2);
		infoView3 = (TextView) findViewById(R.id.infoView3);
		// PhotoImageTask shows the first nine promoted icons, so it runs only when that many
		// arrived.
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network != null && network.isConnected() && SplashScreen.iconUrls.size() >= 9) {
			new PhotoImageTask(this, null).execute();
		}
	}

	/* Sends the picture, by its media store Uri once it has one. */
	public static void shareImage(Photoshare photoshare) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, photoshare.scannedUri != null ? photoshare.scannedUri : photoshare.imageUri);
		photoshare.startActivity(Intent.createChooser(share, "Share image"));
	}

	/* Keeps the picture where the editor wrote it and adds it to the media store. */
	public static void saveImage(Photoshare photoshare) {
		photoshare.saved = true;
		String path = photoshare.imageUri.getPath();
		MediaScannerConnection.scanFile(photoshare, new String[] { path }, null, new ScannedUriListener(photoshare));
		Toast.makeText(photoshare, "Saved in " + path, Toast.LENGTH_SHORT).show();
	}

	public static void goHome(Photoshare photoshare) {
		photoshare.discardUnsaved();
		photoshare.startActivity(new Intent(photoshare, StratActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		photoshare.finish();
	}

	public static void goBack(Photoshare photoshare) {
		photoshare.discardUnsaved();
		photoshare.finish();
	}

	/* Deletes an unsaved picture, then has the scan drop its media store entry. */
	private void discardUnsaved() {
		if (!saved) {
			String path = imageUri.getPath();
			new File(path).delete();
			MediaScannerConnection.scanFile(this, new String[] { path }, null, new TempFileDeleteScanListener(this, true));
		}
	}
}
