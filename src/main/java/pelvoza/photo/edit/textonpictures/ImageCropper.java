package pelvoza.photo.edit.textonpictures;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.CropButtonListener;
import unnamed.CropDoneListener;

/**
 * The crop screen: shows the "imagePath" picture to rotate and crop. CropDoneListener returns the
 * saved crop to the editor.
 */
public class ImageCropper extends Activity {
	private CropImageView cropImageView;
	private Bitmap croppedBitmap;

	/**
	 * These static methods give the listener classes access to private fields. The setter returns
	 * the value it stores.
	 */
	public static CropImageView getCropImageView(ImageCropper cropper) {
		return cropper.cropImageView;
	}

	/* Each rotate click turns the picture a quarter turn clockwise. */
	public static int getRotationDegrees(ImageCropper cropper) {
		return 90;
	}

	/* Crops wider than the screen are shrunk to its width. */
	public static int getMaxWidth(ImageCropper cropper) {
		return cropper.getResources().getDisplayMetrics().widthPixels;
	}

	public static Bitmap getCroppedBitmap(ImageCropper cropper) {
		return cropper.croppedBitmap;
	}

	public static Bitmap setCroppedBitmap(ImageCropper cropper, Bitmap bitmap) {
		cropper.croppedBitmap = bitmap;
		return bitmap;
	}

	/**
	 * Writes the bitmap as a PNG into the app's cache and returns the file's path, or null when it
	 * cannot be written.
	 */
	public static String saveBitmap(ImageCropper cropper, Bitmap bitmap) {
		File file = new File(cropper.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file.getPath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cropper);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		cropImageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath")));
		findViewById(R.id.rotate).setOnClickListener(new CropButtonListener(this));
		findViewById(R.id.done).setOnClickListener(new CropDoneListener(this));
	}
}
