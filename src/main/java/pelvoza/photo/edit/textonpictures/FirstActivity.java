/*
 * An Android activity that builds a square picture from a chosen background, optional frames,
 * sticker views and text rendered to bitmaps, then saves it as a PNG and opens a share screen.
 * onCreate sizes the canvas layout and wires three Gallery strips, and the bottom buttons in
 * onClick switch which strip is visible. Text returned by TextActivity becomes a sticker through
 * addTextFromIntent, createTextBitmap and addStickerView. Picked files go through ImagePicker:
 * startDownload creates it with request code 291, onActivityResult shows a progress dialog and
 * hands the result over, and onDownloadSuccess or onDownloadFailed closes the dialog and routes
 * the path through showSelectedImage. Static accessors let the separate listener classes read and
 * set this activity's private state.
 */
package pelvoza.photo.edit.textonpictures;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import unnamed.StickerView;
import unnamed.FirstActivityButtonListener;
import unnamed.ImagePathNotFoundToast;
import unnamed.CropLaunchRunnable;
import unnamed.FinishOnDialogListener;
import unnamed.SourceItemClickListener;
import unnamed.ResourceItemClickListener;
import unnamed.StickerItemClickListener;
import unnamed.ToolbarClickListener;
import unnamed.EmptyScanListener;
import unnamed.ImagePathToastRunnable;
import unnamed.ImageNotFoundRunnable;
import unnamed.FrameAdapter;
import unnamed.ImageAdapter;
import unnamed.StickerAdapter;
import unnamed.DownloadResult;
import unnamed.DownloadProgress;
import unnamed.DownloadListener;
import unnamed.ImagePicker;
import unnamed.DialogBuilder;
import unnamed.BannerSize;
import unnamed.BannerAdView;
import unnamed.InterstitialLoader;

public class FirstActivity extends Activity implements DownloadListener,
		View.OnClickListener {
	/**
	 * Static, so only the most recent activity's loader is held; loadInterstitialAd sets it from
	 * onCreate, and goBack and onBackPressed dereference it, so they rely on onCreate having run.
	 */
	public static InterstitialLoader interstitialAd;
	private Context context;
	/**
	 * Each added sticker view takes the next id and increments it, so stickers get 1000, 1001,
	 * 1002 and so on within one activity instance.
	 */
	private int nextViewId = 1000;
	/**
	 * Set to 291 by startDownload, and saved and restored with the instance state so that a
	 * rebuilt picker uses the same code.
	 */
	private int pickerRequestCode;
	private ProgressDialog progressDialog;
	private ImagePicker imagePicker;
	private String downloadPath;
	public ImageView mainImageView;
	Gallery imageGallery, frameGallery, stickerGallery;
	LinearLayout frameGalleryLayout, imageGalleryLayout, stickersGalleryLayout;
	public ImageView frameImage;
	/* Path of the currently picked image. */
	private String currentImagePath;
	/* Request codes for started activities */
	private int requestCodeFile = 15;
	/**
	 * requestCodeImage results carry an "imagePath" extra that is decoded into currentBitmap;
	 * requestCodeText results come back from TextActivity and are turned into a text sticker.
	 */
	private int requestCodeImage = 300, requestCodeText = 500;
	private int screenHeight, screenWidth;
	private Bitmap currentBitmap = null;
	private BannerAdView bannerAd;
	private FrameLayout mainLayout;
	int sdkVersion;
	private LinearLayout btnImages, btnFrames, btnStickers, btnText, btnDone;
	/**
	 * Read and written only through the static isPickPending and setPickPending accessors.
	 */
	private boolean pickPending = false;
	public int selectedIndex = -1;

	/**
	 * The static accessors take the activity as an argument so helper classes can reach private
	 * fields; each getter returns the field as it is, and each setter returns the value it stored.
	 */
	public static boolean isPickPending(FirstActivity firstActivity) {
		return firstActivity.pickPending;
	}

	public static boolean setPickPending(FirstActivity firstActivity,
			boolean pickPending) {
		firstActivity.pickPending = pickPending;
		return pickPending;
	}

	/**
	 * Exposes the private startDownload, which creates and starts the ImagePicker.
	 */
	public static void triggerDownload(FirstActivity activity) {
		activity.startDownload();
	}

	// ==========************************************===========//
	/* A file object used to access the image in local storage. */
	public Uri fileUri = null;

	/**
	 * Adds a banner to the adView container, loads it, and then creates the interstitial; onCreate
	 * calls this once, so each new activity replaces the static interstitial.
	 */
	public void loadBannerAd() {

		// Instantiate a BannerAdView object.
		bannerAd = new BannerAdView(this,
				getString(R.string.banner_placement),
				BannerSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout
		((LinearLayout) findViewById(R.id.adView)).addView(bannerAd);

		// Request to load an ad.
		bannerAd.loadAd();

		loadInterstitialAd();

	}

	// ==========************************************===========//
	public static int getRequestCodeFile(FirstActivity firstActivity) {
		return firstActivity.requestCodeFile;
	}

	public static Bitmap setCurrentBitmap(FirstActivity firstActivity,
			Bitmap bitmap) {
		firstActivity.currentBitmap = bitmap;
		return bitmap;
	}

	// ==========************************************===========//
	public static Bitmap getCurrentBitmap(FirstActivity firstActivity) {
		return firstActivity.currentBitmap;
	}

	// ==========************************************===========//
	public static Context getContext(FirstActivity firstActivity) {
		return firstActivity.context;
	}

	// ==========************************************===========//
	public static int getRequestCodeImage(FirstActivity firstActivity) {
		return firstActivity.requestCodeImage;
	}

	// ===========************************************===========//
	public void goBack(View v) {
		// The interstitial is shown only if it has finished loading; the activity finishes either
		// way.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		finish();
	}

	// ===========************************************===========//
	private void loadInterstitialAd() {
		// Each call builds a new loader and overwrites the static field before loading starts.
		interstitialAd = new InterstitialLoader(FirstActivity.this,
				getString(R.string.inst_placement));
		interstitialAd.loadAd();

	}

	// ===========************************************===========//

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstactivity);
		overridePendingTransition(R.anim.trans_left, R.anim.trans_left_out);
		// outputDir is a field initializer, so it is already set here; the result of mkdirs is
		// ignored, and a failed save is detected later by the file-exists check in onClick.
		File folder = new File(outputDir);
		if (!folder.exists()) {
			folder.mkdirs();

		}
		this.context = this;
		loadBannerAd();
		DisplayMetrics metrics = new DisplayMetrics();
		// The width read here sizes both the square canvas and the text bitmaps in
		// createTextBitmap.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.screenHeight = metrics.heightPixels;
		this.screenWidth = metrics.widthPixels;
		this.mainLayout = (FrameLayout) findViewById(R.id.mainlayout);
		this.sdkVersion = Build.VERSION.SDK_INT;
		// ==========================================//
		this.mainImageView = (ImageView) findViewById(R.id.mainimageview);
		this.imageGalleryLayout = (LinearLayout) findViewById(R.id.imagegallery_lay);
		// The image strip starts visible while the frame and sticker strips start hidden; onClick
		// changes this later.
		this.imageGalleryLayout.setVisibility(View.VISIBLE);
		this.frameGalleryLayout = (LinearLayout) findViewById(R.id.framegallery_lay);
		this.frameImage = (ImageView) findViewById(R.id.frameImage);
		this.frameGalleryLayout.setVisibility(View.INVISIBLE);
		this.stickersGalleryLayout = (LinearLayout) findViewById(R.id.stickersgallery_lay);
		this.stickersGalleryLayout.setVisibility(View.INVISIBLE);
		this.btnImages = (LinearLayout) findViewById(R.id.btnImages);
		this.btnImages.setOnClickListener(this);
		this.btnText = (LinearLayout) findViewById(R.id.btnText);
		this.btnText.setOnClickListener(this);
		this.btnFrames = (LinearLayout) findViewById(R.id.btnFrames);
		this.btnFrames.setOnClickListener(this);
		this.btnStickers = (LinearLayout) findViewById(R.id.btnStickers);
		this.btnStickers.setOnClickListener(this);
		this.btnDone = (LinearLayout) findViewById(R.id.btnDone);
		this.btnDone.setOnClickListener(this);

		// The cast requires mainLayout's parent to be a RelativeLayout; setting height to the
		// screen width makes the canvas square, e.g. a 1080-pixel-wide screen gives a 1080 by 1080
		// area, which is exactly what saveLayoutAsPng captures.
		RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		mainParams.width = this.screenWidth;
		mainParams.height = this.screenWidth;
		mainLayout.setLayoutParams(mainParams);
		mainLayout.setOnClickListener(new FirstActivityButtonListener(this));

		// Gallery of Source Type
		imageGallery = (Gallery) findViewById(R.id.image_gallery);
		imageGallery.setAdapter(new ImageAdapter(this, this));
		imageGallery.setOnItemClickListener(new SourceItemClickListener(this));
		// ===========================//
		frameGallery = (Gallery) findViewById(R.id.frame_ga);
		frameGallery.setAdapter(new FrameAdapter(this, this));
		frameGallery.setOnItemClickListener(new ResourceItemClickListener(this));
		// ===========================//
		stickerGallery = (Gallery) findViewById(R.id.sticker_ga);
		stickerGallery.setAdapter(new StickerAdapter(this, this));
		stickerGallery
				.setOnItemClickListener(new StickerItemClickListener(this));

	}

	ImageView[] stickerViews = new ImageView[26];

	/**
	 * Deselects every existing sticker first so the new one is the only selected view, then
	 * measures the full display and passes its size on to the new StickerView.
	 */
	public void addStickerView(final Context context, Bitmap bit) {

		clearStickerSelection();

		int viewWidth = 0, viewHeight = 0;
		DisplayMetrics metrics = new DisplayMetrics();
		Display disp = getWindowManager().getDefaultDisplay();

		try {

			// From API 17 getRealMetrics gives the full display including system bars; older
			// versions call the hidden getRawWidth and getRawHeight through reflection, and if
			// those methods are absent both sizes stay 0.
			if (android.os.Build.VERSION.SDK_INT >= 17) {
				disp.getRealMetrics(metrics);
				viewWidth = metrics.widthPixels;
				viewHeight = metrics.heightPixels;
			} else {
				Method mGetRawH = Display.class.getMethod("getRawHeight");
				Method mGetRawW = Display.class.getMethod("getRawWidth");

				try {
					viewWidth = (Integer) mGetRawW.invoke(disp);
					viewHeight = (Integer) mGetRawH.invoke(disp);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}

			}

		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			viewHeight = 0;
			viewWidth = 0;
		}

		// The sticker gets half the display width and the full display height, e.g. 540 and 1920
		// on a 1080 by 1920 display.
		final StickerView stickerView = new StickerView(context, bit,
				viewWidth / 2, viewHeight, true);
		mainLayout.addView(stickerView);

		// The id must be set before the click listener so every sticker can be told apart by its
		// own id.
		stickerView.setId(nextViewId++);
		stickerView.setOnClickListener(new ToolbarClickListener(this));

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnImages:

			clearStickerSelection();
			// Images, Frames and Stickers each show one strip and set the other two to GONE; Text
			// hides only the sticker strip and leaves the others as they are.
			this.frameGalleryLayout.setVisibility(View.GONE);
			this.imageGalleryLayout.setVisibility(View.VISIBLE);
			this.stickersGalleryLayout.setVisibility(View.GONE);

			break;
		case R.id.btnFrames:

			clearStickerSelection();
			this.frameGalleryLayout.setVisibility(View.VISIBLE);
			this.imageGalleryLayout.setVisibility(View.GONE);
			this.stickersGalleryLayout.setVisibility(View.GONE);

			break;
		case R.id.btnText:

			clearStickerSelection();
			this.stickersGalleryLayout.setVisibility(View.INVISIBLE);
			// The result comes back in onActivityResult under requestCodeText and is added as a
			// text sticker.
			Intent i = new Intent(context, TextActivity.class);
			startActivityForResult(i, requestCodeText);

			break;
		case R.id.btnStickers:

			clearStickerSelection();
			this.stickersGalleryLayout.setVisibility(View.VISIBLE);
			this.imageGalleryLayout.setVisibility(View.GONE);
			this.frameGalleryLayout.setVisibility(View.GONE);

			break;
		case R.id.btnDone:
			// Stickers are deselected before the capture so the saved image shows none of them as
			// selected.
			clearStickerSelection();

			// A random UUID name gives each save a new file, so earlier saves are never
			// overwritten.
			String imageName = UUID.randomUUID() + ".png";

			saveLayoutAsPng(mainLayout, outputDir + imageName);
			File file = new File(outputDir + imageName);
			// Registers the new file with the media store so gallery apps can find it; the scan
			// callback is handled by EmptyScanListener.
			MediaScannerConnection.scanFile(context,
					new String[] { file.toString() }, null,
					new EmptyScanListener(this));
			// saveLayoutAsPng deletes the file when writing fails, so sharing only happens when a
			// complete PNG exists.
			if (file.exists()) {

				final Uri imageUri = Uri.fromFile(file);
				if (imageUri != null) {
					shareImage(imageUri);
				}

			}

			break;

		default:
			break;
		}

	}

	/**
	 * Renders the layout through its drawing cache and writes it as PNG. PNG is lossless, so the
	 * quality value 100 has no effect. Any exception is dropped and the partly written file
	 * deleted, and the drawing cache is always destroyed, so callers must check the file on disk.
	 */
	public Bitmap saveLayoutAsPng(FrameLayout v, String filePath) {

		v.setDrawingCacheEnabled(true);
		v.buildDrawingCache();
		Bitmap bitmap = v.getDrawingCache();

		try (FileOutputStream fos = new FileOutputStream(filePath)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
		} catch (Exception e) {
			new File(filePath).delete();
		} finally {
			v.destroyDrawingCache();
		}

		System.gc();
		return bitmap;
	}

	// =============================================================//
	private void shareImage(Uri imageUri) {
		// Photoshare receives the saved file's Uri as the intent data, along with a "NativeAdId"
		// extra.
		Intent shareIntent = new Intent(getApplicationContext(), Photoshare.class);
		shareIntent.setData(imageUri);
		shareIntent.putExtra("NativeAdId", "YOUR_NATIVE_AD_PLACEMENT_ID");
		startActivity(shareIntent);
	}

	// =============================================================//
	public void clearStickerSelection() {
		// Only StickerView children are deselected; the frame, the background image and any other
		// children are skipped.
		for (int i = 0; i < this.mainLayout.getChildCount(); i++) {
			if (mainLayout.getChildAt(i) instanceof StickerView) {
				((StickerView) mainLayout.getChildAt(i)).deselect();

			}
		}
	}

	// gallery

	// Gallery Images
	public Integer[] bigFrameIds = { R.drawable.frame_big1,
			R.drawable.frame_big2, R.drawable.frame_big3,
			R.drawable.frame_big4, R.drawable.frame_big5,
			R.drawable.frame_big6, R.drawable.frame_big7,
			R.drawable.frame_big8, R.drawable.frame_big9,
			R.drawable.frame_big10, R.drawable.frame_big11,
			R.drawable.frame_big12, R.drawable.frame_big13,
			R.drawable.frame_big14, R.drawable.frame_big15,
			R.drawable.frame_big16, R.drawable.frame_big17,
			R.drawable.frame_big18, R.drawable.frame_big19,
			R.drawable.frame_big20, R.drawable.frame_big21,
			R.drawable.frame_big22, R.drawable.frame_big23 };

	/**
	 * Has the same 23 entries as bigFrameIds, so any index valid in one array is also valid in the
	 * other.
	 */
	public Integer[] frameIds = { R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
			R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
			R.drawable.frame9, R.drawable.frame10, R.drawable.frame11,
			R.drawable.frame12, R.drawable.frame13, R.drawable.frame14,
			R.drawable.frame15, R.drawable.frame16, R.drawable.frame17,
			R.drawable.frame18, R.drawable.frame19, R.drawable.frame20,
			R.drawable.frame21, R.drawable.frame22, R.drawable.frame23 };

	// =============================================================//
	public Integer[] stickerIds = { R.drawable.stck1, R.drawable.stck2,
			R.drawable.stck3, R.drawable.stck4, R.drawable.stck5,
			R.drawable.stck6, R.drawable.stck7, R.drawable.stck8,
			R.drawable.stck9, R.drawable.stck10, R.drawable.stck11,
			R.drawable.stck12, R.drawable.stck13, R.drawable.stck14,
			R.drawable.stck15, R.drawable.stck16, R.drawable.stck17,
			R.drawable.stck18, R.drawable.stck19, R.drawable.stck20,
			R.drawable.stck21, R.drawable.stck22, R.drawable.stck23,
			R.drawable.stck24, R.drawable.stck25, R.drawable.stck26,
			R.drawable.stck27, R.drawable.stck28, R.drawable.stck29,
			R.drawable.stck30, R.drawable.stck31, R.drawable.stck32,
			R.drawable.stck33, R.drawable.stck34, R.drawable.stck35,
			R.drawable.stck36, R.drawable.stck37, R.drawable.stck38,
			R.drawable.stck39, R.drawable.stck40, R.drawable.stck41,
			R.drawable.stck42, R.drawable.stck43, R.drawable.stck44,
			R.drawable.stck45, R.drawable.stck46, R.drawable.stck47,
			R.drawable.stck48, R.drawable.stck49, R.drawable.stck50,
			R.drawable.stck51, R.drawable.stck52, R.drawable.stck53,
			R.drawable.stck54, R.drawable.stck55, R.drawable.stck56,
			R.drawable.stck57, R.drawable.stck58, R.drawable.stck59,
			R.drawable.stck60, R.drawable.stck61, R.drawable.stck62,
			R.drawable.stck63, R.drawable.stck64, R.drawable.stck65,
			R.drawable.stck66, R.drawable.stck67, R.drawable.stck68,
			R.drawable.stck69, R.drawable.stck70, R.drawable.stck71,
			R.drawable.stck72, R.drawable.stck73, R.drawable.stck74,
			R.drawable.stck75, R.drawable.stck76, R.drawable.stck77,
			R.drawable.stck78, R.drawable.stck79, R.drawable.stck80,
			R.drawable.stck81, R.drawable.stck82, R.drawable.stck83,

	};

	/**
	 * Has the same 83 entries as stickerIds, so the two arrays line up index for index.
	 */
	public Integer[] lowStickerIds = { R.drawable.sticker_low1,
			R.drawable.sticker_low2, R.drawable.sticker_low3,
			R.drawable.sticker_low4, R.drawable.sticker_low5,
			R.drawable.sticker_low6, R.drawable.sticker_low7,
			R.drawable.sticker_low8, R.drawable.sticker_low9,
			R.drawable.sticker_low10, R.drawable.sticker_low11,
			R.drawable.sticker_low12, R.drawable.sticker_low13,
			R.drawable.sticker_low14, R.drawable.sticker_low15,
			R.drawable.sticker_low16, R.drawable.sticker_low17,
			R.drawable.sticker_low18, R.drawable.sticker_low19,
			R.drawable.sticker_low20, R.drawable.sticker_low21,
			R.drawable.sticker_low22, R.drawable.sticker_low23,
			R.drawable.sticker_low24, R.drawable.sticker_low25,
			R.drawable.sticker_low26, R.drawable.sticker_low27,
			R.drawable.sticker_low28, R.drawable.sticker_low29,
			R.drawable.sticker_low30, R.drawable.sticker_low31,
			R.drawable.sticker_low32, R.drawable.sticker_low33,
			R.drawable.sticker_low34, R.drawable.sticker_low35,
			R.drawable.sticker_low36, R.drawable.sticker_low37,
			R.drawable.sticker_low38, R.drawable.sticker_low39,
			R.drawable.sticker_low40, R.drawable.sticker_low41,
			R.drawable.sticker_low42, R.drawable.sticker_low43,
			R.drawable.sticker_low44, R.drawable.sticker_low45,
			R.drawable.sticker_low46, R.drawable.sticker_low47,
			R.drawable.sticker_low48, R.drawable.sticker_low49,
			R.drawable.sticker_low50, R.drawable.sticker_low51,
			R.drawable.sticker_low52, R.drawable.sticker_low53,
			R.drawable.sticker_low54, R.drawable.sticker_low55,
			R.drawable.sticker_low56, R.drawable.sticker_low57,
			R.drawable.sticker_low58, R.drawable.sticker_low59,
			R.drawable.sticker_low60, R.drawable.sticker_low61,
			R.drawable.sticker_low62, R.drawable.sticker_low63,
			R.drawable.sticker_low64, R.drawable.sticker_low65,
			R.drawable.sticker_low66, R.drawable.sticker_low67,
			R.drawable.sticker_low68, R.drawable.sticker_low69,
			R.drawable.sticker_low70, R.drawable.sticker_low71,
			R.drawable.sticker_low72, R.drawable.sticker_low73,
			R.drawable.sticker_low74, R.drawable.sticker_low75,
			R.drawable.sticker_low76, R.drawable.sticker_low77,
			R.drawable.sticker_low78, R.drawable.sticker_low79,
			R.drawable.sticker_low80, R.drawable.sticker_low81,
			R.drawable.sticker_low82, R.drawable.sticker_low83,

	};

	/**
	 * The trailing slash is needed because callers append the file name directly, as in outputDir
	 * + imageName.
	 */
	private String outputDir = Environment.getExternalStorageDirectory()
			+ "/TextOnPictures/";

	// Large images for the source gallery entries
	public Integer[] bigThemeIds = { R.mipmap.ic_launcher,
			R.mipmap.ic_launcher, R.drawable.theam_big1,
			R.drawable.theam_big2, R.drawable.theam_big3,
			R.drawable.theam_big4, R.drawable.theam_big5,
			R.drawable.theam_big6, R.drawable.theam_big7,
			R.drawable.theam_big8, R.drawable.theam_big9,
			R.drawable.theam_big10, R.drawable.theam_big11,
			R.drawable.theam_big12, R.drawable.theam_big13,
			R.drawable.theam_big14, R.drawable.theam_big15,
			R.drawable.theam_big16, R.drawable.theam_big17 };

	// Icons of the source gallery entries
	public Integer[] themeIconIds = { R.drawable.image, R.drawable.camera,
			R.drawable.themes1, R.drawable.themes2, R.drawable.themes3,
			R.drawable.themes4, R.drawable.themes5, R.drawable.themes6,
			R.drawable.themes7, R.drawable.themes8, R.drawable.themes9,
			R.drawable.themes10, R.drawable.themes11, R.drawable.themes12,
			R.drawable.themes13, R.drawable.themes14, R.drawable.themes15,
			R.drawable.themes16, R.drawable.themes17 };

	// =============================================================//
	private void openImagePicker() {
		// Rebuilds the picker from the saved request code and path; onActivityResult uses this
		// when the activity was recreated and imagePicker is null.
		this.imagePicker = new ImagePicker(this, pickerRequestCode, true);
		this.imagePicker.setListener(this);
		this.imagePicker.setPath(downloadPath);
	}

	/**
	 * The dialog cannot be cancelled by touch or the back key, so only dismissProgressDialog
	 * closes it.
	 */
	private void showProgressDialog() {
		progressDialog = new ProgressDialog(this.context);
		progressDialog.setTitle("Downloading file");
		progressDialog.setMessage("please wait.");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	/**
	 * Code 291 must match the literal checked in onActivityResult; the picker's path is stored in
	 * downloadPath so it can be saved and restored if the activity is recreated; on an exception
	 * the previous path is kept.
	 */
	private void startDownload() {
		this.pickerRequestCode = 291;
		this.imagePicker = new ImagePicker(FirstActivity.this,
				pickerRequestCode, true);
		this.imagePicker.setListener(this);
		this.imagePicker.start();
		try {
			this.downloadPath = this.imagePicker.getPath();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch below runs only for RESULT_OK; cancelled or failed results are ignored.
		if (resultCode == Activity.RESULT_OK) {

			// If the activity was recreated while the picker was open, imagePicker is null and is
			// rebuilt from the restored request code and path.
			if (requestCode == 291) {
				try {
					if (imagePicker == null) {
						openImagePicker();
					}
					// The dialog is shown before handleResult and closed in onDownloadSuccess,
					// onDownloadFailed, or below when handleResult throws.
					showProgressDialog();
					this.imagePicker.handleResult(requestCode, data);
				} catch (Exception e) {
					dismissProgressDialog();
					Toast.makeText(this,
							"image path not found.." + e.toString(),
							Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					return;
				}
			}
			if (requestCode == this.requestCodeText) {
				addTextFromIntent(data);

			}

			// The inner switch can only see RESULT_OK here, because the outer check has already
			// passed.
			if (requestCode == this.requestCodeFile) {
				switch (resultCode) {

				case Activity.RESULT_OK:
					if (fileUri != null) {
						currentImagePath = fileUri.getPath();
						showSelectedImage(currentImagePath);
					}

					break;

				}

			}
			if (resultCode == Activity.RESULT_OK) {
				// BitmapFactory.decodeFile returns null for a path it cannot decode, which clears
				// the image view; a null data intent throws, is caught, and shows the toast
				// instead.
				if (requestCode == requestCodeImage) {
					try {
						String imagePath = data.getStringExtra("imagePath");

						currentBitmap = BitmapFactory.decodeFile(imagePath);
						mainImageView.setVisibility(View.VISIBLE);
						mainImageView.setImageBitmap(currentBitmap);
					} catch (Exception e) {
						Toast.makeText(context,
								"could not load  image file.",
								Toast.LENGTH_SHORT).show();
						return;
					}

				}

			}

		}

	}

	/**
	 * Without data, the text is null, the size stays 30, the colour stays 0 and the typeface stays
	 * null. With data, a missing "textsize" reads as 0.0, and a colour of 0 becomes Color.BLACK.
	 * For example, an intent with no "textcolor" extra gives black text.
	 */
	void addTextFromIntent(Intent data) {
		String text = null;
		Typeface tf = null;
		int textColor = 0;
		float textSize = 30;

		if (data != null) {
			text = data.getExtras().getString("text");
			// The "typeface" extra is treated as an asset path for Typeface.createFromAsset; when
			// it is absent, the default typeface is used.
			tf = data.getExtras().getString("typeface") == null ? Typeface.DEFAULT
					: Typeface.createFromAsset(this.getAssets(), data.getExtras()
							.getString("typeface"));
			textSize = data.getExtras().getFloat("textsize");
			textColor = data.getExtras().getInt("textcolor");
			textColor = (textColor == 0 ? Color.BLACK : textColor);

		}

		Bitmap bit = createTextBitmap(text, textSize, textColor, tf);

		addStickerView(context, bit);
	}

	/**
	 * Lays out an unattached TextView as a screenWidth-sized square and returns its drawing cache;
	 * setTextSize(float) treats the size as sp, and a colour of 0 is drawn as white.
	 */
	public Bitmap createTextBitmap(String text, float textSize, int textColor,
			Typeface tf) {

		TextView txt = new TextView(this);

		txt.setTextColor(Color.WHITE);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				this.screenWidth, this.screenWidth);
		txt.setLayoutParams(params);
		txt.setText(text);
		txt.setTypeface(tf);
		txt.setTextSize(textSize);
		txt.setTextColor(textColor == 0 ? Color.WHITE : textColor);

		Bitmap b = Bitmap.createBitmap(this.screenWidth, this.screenWidth,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// The TextView is never attached to a window, so it must be laid out by hand; without this
		// it would have zero size and draw nothing.
		txt.layout(0, 0, this.screenWidth, this.screenWidth);

		txt.draw(c);
		txt.setDrawingCacheEnabled(true);

		return txt.getDrawingCache();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases the banner and recycles currentBitmap; the field is set to null so a later call
		// cannot recycle it twice.
		if (bannerAd != null) {
			bannerAd.destroy();
		}

		if (currentBitmap != null && !currentBitmap.isRecycled()) {
			currentBitmap.recycle();
			currentBitmap = null;
			System.gc();
		}

	}

	@Override
	public void onDownloadSuccess(DownloadResult result) {
		// Closes the dialog shown in onActivityResult before the path is checked and cropping may
		// start.
		dismissProgressDialog();

		currentImagePath = result.getPath();
		showSelectedImage(currentImagePath);

	}

	@Override
	public void onDownloadFailed(String reason) {

		dismissProgressDialog();

		// The failure message is posted through runOnUiThread, so a toast can be shown whichever
		// thread delivers the callback.
		runOnUiThread(new ImagePathToastRunnable(this));

	}

	@Override
	public void onDownloadProgress(DownloadProgress progress) {
	}

	/**
	 * Any exception is swallowed, including the NullPointerException thrown when no dialog was
	 * ever created.
	 */
	private void dismissProgressDialog() {
		try {
			progressDialog.dismiss();
		} catch (Exception e) {
			// Ignoring
		}
	}

	/**
	 * The suffix test is case-sensitive, so only paths ending in ".GIF" or ".gif" match; for
	 * example, "a.Gif" returns false.
	 */
	public boolean isGifPath(String mImagePath) {
		return mImagePath.endsWith(".GIF") || mImagePath.endsWith(".gif");

	}

	/**
	 * A null path reports the image as not found, a GIF path shows a toast, and a decodable file
	 * launches cropping; any other path does nothing at all.
	 */
	private void showSelectedImage(String filePath) {
		if (filePath == null) {
			runOnUiThread(new ImageNotFoundRunnable(this));
		} else if (isGifPath(filePath)) {
			runOnUiThread(new ImagePathNotFoundToast(this));
		} else if (isValidImagePath(filePath)) {
			runOnUiThread(new CropLaunchRunnable(this, filePath));

		}

	}

	/**
	 * inJustDecodeBounds reads only the image header without allocating pixels; a missing file
	 * throws an IOException that is caught, leaving both dimensions at 0, so the method returns
	 * false.
	 */
	private boolean isValidImagePath(String fileName) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (FileInputStream in = new FileInputStream(fileName)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return options.outWidth != 0 || options.outHeight != 0;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// fileUri survives recreation so a result for requestCodeFile can still find its image, and
		// the picker's request code and path so a rebuilt picker takes its result.
		outState.putParcelable("file_uri", fileUri);
		outState.putInt("picker_request_code", pickerRequestCode);
		outState.putString("download_path", downloadPath);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {

		// The platform calls this only with a non-null bundle, so the keys written in
		// onSaveInstanceState can be read back directly.
		fileUri = savedInstanceState.getParcelable("file_uri");
		pickerRequestCode = savedInstanceState.getInt("picker_request_code");
		downloadPath = savedInstanceState.getString("download_path");

		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		// The interstitial is shown first if it is loaded, then a confirmation dialog opens;
		// FinishOnDialogListener handles the user's answer.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		DialogBuilder alert = new DialogBuilder(context);
		alert.title(R.string.app_name).content("Are you sure ?")
				.positiveText("Yes")
				.positiveColor(Color.parseColor("#2c3a49"))
				.negativeColor(Color.parseColor("#2c3a49"))
				.negativeText(android.R.string.cancel)
				.callback(new FinishOnDialogListener(this)).build().show();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
