/*
 * Runs the app's start screen: a full-screen layout with a gallery button, a flipper of sliding
 * panels, six promoted-app tiles, several native ad slots and an interstitial. onCreate requests
 * storage and camera access, starts the interstitial load and schedules a timed runnable on the
 * shared handler. When the device is online and SplashScreen has package names, it also loads the
 * native ads and the tile names and icons. Listener objects built with this activity call back
 * into the populate methods and the static accessors. Back presses, the rate and share buttons and
 * the more-apps buttons open dialogs or store links.
 */
package pelvoza.photo.edit.textonpictures;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.facebook.ads.MediaView;

import java.io.File;

import unnamed.MoreAppsAdapter;
import unnamed.AmazonMarketChecker;
import unnamed.AdLoadListener;
import unnamed.TextTapListener;
import unnamed.DialogDismissListener;
import unnamed.AdBannerListener;
import unnamed.SlideshowTicker;
import unnamed.FirstActivityClickListener;
import unnamed.ExitLayoutListener;
import unnamed.ExitButtonTouchListener;
import unnamed.ExitConfirmListener;
import unnamed.ExitClickListener;
import unnamed.CancelClickListener;
import unnamed.SlideGestureListener;
import unnamed.ImageDownloadTask;
import unnamed.ExitDialog;
import unnamed.DialogBuilder;
import unnamed.AdContainerView;
import unnamed.InterstitialLoader;
import unnamed.NativeAd;
import unnamed.AdImage;

@SuppressLint({ "ClickableViewAccessibility" })
public class StratActivity extends Activity{
	public Context appContext;
	public int sdkVersion;
	// Compared with the "counter" value stored in the default preferences; raising it makes
	// clearOldCache empty the cache folder once on the next start.
	public int cacheVersion = 1;
	public boolean resumed = true;
	public Context dialogContext;
	public int screenWidth;
	public int sdkLevel;
	public RelativeLayout galleryLayout;
	public ScrollView scrollView;
	public CircleImageView addImage1,addImage2,addImage3,addImage4,addImage5,addImage6;
	TextView  addText1,addText2,addText3,addText4,addText5,addText6;
	private LayoutInflater inflater;
	private LinearLayout nativeAdContainer;
	private AdContainerView bannerAd[] = new AdContainerView[6];
	public AdContainerView adView;
	public LinearLayout[] adContainer = new LinearLayout[6];
	private ViewFlipper flipper = null;
	private GestureDetector gestureDetector = null;
	// The order matters: loadNativeAds pairs adContainer[i] with adIds[i] and gives the ad loaded
	// for index i the same index.
	int[] adIds = { R.id.Image1,R.id.Image2,R.id.Image3,R.id.Image4,R.id.Image5,R.id.Image6};
	private DisplayMetrics metrics;
	// A screen height in pixels; at or below it, dpToPx scales with low density instead of the
	// display's own.
	int heightThreshold = 400;
	public NativeAd[] nativeAd = new NativeAd[6];
	public NativeAd nativeAd1;
	public LinearLayout adContainer1;
	public Handler handler = new Handler();
	// Posted 5000 ms after onCreate on the shared handler.
	private Runnable runnable = new SlideshowTicker(this);
	// Starts with 15 empty slots; showMoreApp compares this length with the package-name count
	// before it opens the grid.
	public Bitmap[] appIcons = new Bitmap[15];
	public LinearLayout exitAdContainer;
	public NativeAd exitNative;
	public ExitDialog exitDialog;
	// Static, so every instance shares one loader; onDestroy releases whichever one was created
	// last.
	public static InterstitialLoader interstitialAd;

	// Accessors used by the listener classes.
	public static LayoutInflater getInflater(StratActivity activity) {
		// These return private fields as they are now, so inflater and nativeAdContainer are null
		// unless loadNativeAds has run.
		return activity.inflater;
	}
	public static AdContainerView[] getBannerAds(StratActivity activity) {
		return activity.bannerAd;
	}
	public static LinearLayout getNativeAdContainer(StratActivity activity) {
		return activity.nativeAdContainer;
	}
	public static ViewFlipper getFlipper(StratActivity activity) {
		return activity.flipper;
	}
	public static Animation getSlideInFromRight(StratActivity activity) {
		return activity.slideInFromRight();
	}
	public static Animation getSlideOutToLeft(StratActivity activity) {
		return activity.slideOutToLeft();
	}
	public static Animation getSlideInFromLeft(StratActivity activity) {
		return activity.slideInFromLeft();
	}
	public static Animation getSlideOutToRight(StratActivity activity) {
		return activity.slideOutToRight();
	}

	// Permissions are requested before any ad or view setup; the result callback does not hold
	// back the rest of this method.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.startscreen);
		// SDK_INT above LOLLIPOP means API level 22 and up; on older devices nothing is requested.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			ActivityCompat.requestPermissions(
					this,
					new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA },
							1);
		}
		initInterstitialAd();
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		gestureDetector = new GestureDetector(new SlideGestureListener(this));
		dialogContext = StratActivity.this;
		addImage1 = (CircleImageView)findViewById(R.id.add1_img);
		addImage2 = (CircleImageView)findViewById(R.id.add2_img);
		addImage3 = (CircleImageView)findViewById(R.id.add3_img);
		addImage4 = (CircleImageView)findViewById(R.id.add4_img);
		addImage5 = (CircleImageView)findViewById(R.id.add5_img);
		addImage6 = (CircleImageView)findViewById(R.id.add6_img);
	
		addText1 = (TextView)findViewById(R.id.add1_text);
		addText2 = (TextView)findViewById(R.id.add2_text);
		addText3 = (TextView)findViewById(R.id.add3_text);
		addText4 = (TextView)findViewById(R.id.add4_text);
		addText5 = (TextView)findViewById(R.id.add5_text);
		addText6 = (TextView)findViewById(R.id.add6_text);
		
		// The first tick of the runnable comes five seconds after creation, whether or not any ads
		// load.
		handler.postDelayed(runnable, 5000);
		// Ads, names and icons load only when the device is online and the splash list is not
		// empty; otherwise the tiles keep their layout defaults and inflater stays null.
		if(isNetworkAvailable() && SplashScreen.packageNames.size()!= 0){
			loadNativeAds();
			// Indexes 0 to 5 are read without a size check, so appNames must hold at least six
			// entries whenever it is non-null.
			if (SplashScreen.appNames != null){
				addText1.setText(SplashScreen.appNames.get(0));
				addText2.setText(SplashScreen.appNames.get(1));
				addText3.setText(SplashScreen.appNames.get(2));
				addText4.setText(SplashScreen.appNames.get(3));
				addText5.setText(SplashScreen.appNames.get(4));
				addText6.setText(SplashScreen.appNames.get(5));
				}
			// Tile icons come from a background task; the fields it fills are not set on this
			// thread.
			new ImageDownloadTask(this, null).execute();
		}
		
		appContext = this;
		sdkVersion = android.os.Build.VERSION.SDK_INT;
		// Any exception from the cache cleanup is swallowed, so start-up continues even if the
		// folder cannot be read.
		try{
			clearOldCache();
		}catch (Exception e) { }
		screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		appContext = this;
		sdkLevel = android.os.Build.VERSION.SDK_INT;
		
		
		// Scrolls back to the top so the screen always opens at the first row.
		scrollView = ((ScrollView) findViewById(R.id.scrollView));
		scrollView.smoothScrollTo(0, 0);
		galleryLayout = (RelativeLayout) findViewById(R.id.layoutGallery);
		galleryLayout.setOnClickListener(new FirstActivityClickListener(this)); 
	}

	// Returns false when there is no active network as well as when one exists but is not
	// connected.
	protected boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager .getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public void askPermissions() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			ActivityCompat.requestPermissions(
					this,
					new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA },
							1);
		}
	}

	// Reports true on API 21 and lower; above that, all three permissions must be granted.
	public boolean hasStoragePermissions() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			return hasAllPermissions(
					getApplicationContext(), 
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
		} else {
			return true;
		}
	}
	public static boolean hasPermission(final Context context,
			final String permission) {
		// checkCallingOrSelfPermission also counts the app's own grants, so this works from the
		// app's own code.
		final int result = context.checkCallingOrSelfPermission(permission);
		Log.v("Msg", "permission: " + permission + " = \t\t" + (result == PackageManager.PERMISSION_GRANTED?"GRANTED":"DENIED"));
		return (result == PackageManager.PERMISSION_GRANTED);
	}
	// Checks every permission without stopping early, so each one is logged; an empty list returns
	// true.
	public static boolean hasAllPermissions(final Context context,
			final String... permissions) {
		boolean result = true;
		for (final String permission : permissions) {
			if (!hasPermission(context, permission)) {
				result = false;
			}
		}
		return result;
	}	


	// Runs only when the stored counter is below cacheVersion: with the default 0 and a
	// cacheVersion of 1, the first launch clears the folder and stores 1, so later launches skip
	// it. A stored value higher than cacheVersion changes nothing.
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void clearOldCache(){
		SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(this);
		int storedCacheVersion = mSetting.getInt("counter", 0);
		if (storedCacheVersion != cacheVersion) {
			if (storedCacheVersion < cacheVersion) {
				File dir = new File(appContext.getCacheDir(),"ffmpeg");
				if (dir.exists()) {
					// A folder is deleted only once it is empty.
					for (File file : dir.listFiles())
						file.delete();
					dir.delete();
				}
				// The new counter is written even when the folder did not exist, so the check is
				// not repeated.
				SharedPreferences.Editor ed = mSetting.edit();
				ed.putInt("counter", cacheVersion);
				ed.commit();
			}
		}
	}
	/*--- Loads native ads ---*/
	public void loadNativeAds() {
		// inflater and nativeAdContainer are assigned only here, and the listener classes read
		// them through the static accessors.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		// Each ad gets its own listener holding its index i, so a load result can be matched to
		// adContainer[i].
		for(int i=0;i < 6;i ++){
			adContainer[i] = (LinearLayout) findViewById(adIds[i]);
			nativeAd[i] = new NativeAd(this, getString(R.string.native_placement));
			nativeAd[i].setAdListener(new AdLoadListener(this,i));
			nativeAd[i].loadAd();
		}
		// A seventh ad, separate from the six tiles, with its own banner listener.
		loadNativeAd();
	}
	// Turns dp into pixels as dp times density over DENSITY_DEFAULT (160), rounded. For 100 dp
	// with an xdpi of 320 this gives 200 px; on a screen 400 px tall or less, density becomes
	// DENSITY_LOW (120), giving 75 px.
	public int dpToPx(int dp) {
		float density = metrics.xdpi;
		if (metrics.heightPixels <= heightThreshold) { //Small screen, use low density.
			density = DisplayMetrics.DENSITY_LOW;
		}
		Log.d("lkgjsldkjgdsfg  ", String.valueOf(metrics.xdpi));
		Log.d("DENSITY_DEFAULT  ", String.valueOf(metrics.DENSITY_DEFAULT));
		int px = Math.round(dp * (density / metrics.DENSITY_DEFAULT));
		return px;
	}
	 // Populates the small ad with data
	public void populateSmallAd(NativeAd ad,LinearLayout insertPoint ,
			Context context) {
		CircleImageView nativeAdIcon = (CircleImageView) insertPoint.findViewById(R.id.adImage);
		TextView nativeAdTitle = (TextView) insertPoint
				.findViewById(R.id.adTitile);
		nativeAdTitle.setText(ad.getAdTitle());
		NativeAd.downloadAndDisplayImage(ad.getAdIcon(), nativeAdIcon);
		AdImage adCoverImage = ad.getAdCoverImage();
		int coverWidth = adCoverImage.getWidth();
		int coverHeight = adCoverImage.getHeight();
		// Sets the ad icon to a square 100 dp on each side, converted by dpToPx.
		nativeAdIcon.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(100),dpToPx(100)));
		// Registers the whole container, not only the icon, with the ad.
		ad.registerViewForInteraction(insertPoint);
	}
	private void loadNativeAd() {
		nativeAd1 = new NativeAd(this, getString(R.string.native_placement));
		nativeAd1.setAdListener(new AdBannerListener(this));
		// load the ad.
		nativeAd1.loadAd();
	}
	// Populates the large ad with data and binds click action.
	public void populateLargeAd(NativeAd ad, LinearLayout insertPoint, Context context) {
		// The layout must contain all five views under these ids; a missing one leaves a null
		// reference that is used a few lines later.
		ImageView nativeAdIcon1 = (ImageView) insertPoint.findViewById(R.id.nativeAdIcon1);
		TextView nativeAdBody = (TextView) insertPoint.findViewById(R.id.nativeAdBody1);
		TextView nativeAdTitle = (TextView) insertPoint.findViewById(R.id.nativeAdTitle1);
		MediaView nativeAdMedia = (MediaView) insertPoint.findViewById(R.id.nativeAdMedia1);
		Button nativeAdCallToAction =  (Button) insertPoint.findViewById(R.id.nativeAdCallToAction1);
		nativeAdCallToAction	.setText(ad.getAdCallToAction());
		nativeAdCallToAction	.setVisibility(View.VISIBLE);
		nativeAdTitle.setText(ad.getAdTitle());
		nativeAdBody.setText(ad.getAdBody());
		NativeAd.downloadAndDisplayImage(ad.getAdIcon(), nativeAdIcon1);
		// get coverimage
		AdImage adCoverImage = ad.getAdCoverImage();
		int coverWidth = adCoverImage.getWidth();
		int coverHeight = adCoverImage.getHeight();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics mc = new DisplayMetrics();
		display.getMetrics(mc);
		int screenWidth = mc.widthPixels;
		int screenheight = mc.heightPixels;
		// The cover is scaled to fill the screen width while keeping its aspect ratio. For a 1080
		// by 1920 screen and a 1200 by 628 cover this gives 1080 / 1200 × 628 = 565 px.
		int coverHeightDynamic = (int) ((double) screenWidth
				/ coverWidth * coverHeight);
		// The height is capped at a third of the screen: 1920 / 3 = 640, so 565 stands. If
		// coverWidth were 0, the double division gives infinity, the cast turns it into
		// Integer.MAX_VALUE, and the cap wins.
		int coverHeightOptimal = Math.min(coverHeightDynamic,
				screenheight / 3);
		nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(
				screenWidth, coverHeightOptimal));
		nativeAdMedia.setNativeAd(ad);
		ad.registerViewForInteraction(insertPoint);
	}
	// Touches not taken by any child view reach the gesture detector here.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// super runs first so child views still receive every event; the detector's result is then
		// returned, whatever super returned.
		super.dispatchTouchEvent(event);
		return gestureDetector.onTouchEvent(event);
	}
	// Each of the four slides moves one full parent width horizontally over 500 ms, speeding up as
	// it goes; the in and out pairs are built to be used together on the flipper.
	private Animation slideInFromRight() {
		Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}
	private Animation slideOutToLeft() {
		Animation outToLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,Animation.RELATIVE_TO_PARENT, 0.0f);
		outToLeft.setDuration(500);
		outToLeft.setInterpolator(new AccelerateInterpolator());
		return outToLeft;
	}
	private Animation slideInFromLeft() {
		Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}
	private Animation slideOutToRight() {
		Animation outToRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,Animation.RELATIVE_TO_PARENT, 0.0f);
		outToRight.setDuration(500);
		outToRight.setInterpolator(new AccelerateInterpolator());
		return outToRight;
	}
	// Request code 1 matches the code used by onCreate and askPermissions.
	@Override
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults) {
		switch (requestCode) {
		case 1: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			}
		}
		}
	}
	/*--- Initializes Interstitial Ad ---*/
	private void initInterstitialAd() {
		// The load starts at creation, so the ad can be ready by the time another part of the app
		// shows it.
		interstitialAd = new InterstitialLoader(this, getString(R.string.inst_placement));
		interstitialAd.loadAd();
	}
	@Override
	protected void onDestroy() {
		// Null only if onCreate never reached initInterstitialAd.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}
	public AdContainerView exitBanner;
	public void onItemSelected(int id) {}
	public void onItemClicked(int maddId) {}
	public int adPosition,adCount;
	public void showMoreApp(View view) {
		// This local dialog hides the exitDialog field, so opening the grid does not replace the
		// exit dialog that populateExitAd uses.
		ExitDialog exitDialog = new DialogBuilder(dialogContext).backgroundColor(android.R.color.transparent).customView(R.layout.more_app,false).build();
		exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		GridView gridView =  (GridView) exitDialog.getCustomView().findViewById(R.id.gridView1);
		gridView.setSelection(1);
		RelativeLayout footer =  (RelativeLayout) exitDialog.getCustomView().findViewById(R.id.footer);
		footer.setOnClickListener(new DialogDismissListener(this,exitDialog));
		// appIcons has 15 slots until the icons load, then one per icon address, so the grid opens
		// only when there is an icon slot for each package name; any other count shows the
		// connection toast instead.
		if(appIcons.length > 0 &&  appIcons.length == SplashScreen.packageNames.size()){
			gridView.setAdapter(new MoreAppsAdapter(this, SplashScreen.appNames, appIcons, SplashScreen.packageNames));
			exitDialog.show();
		}else{
			Toast.makeText(this, "Sorry,check your connection  !", Toast.LENGTH_LONG).show();
		}
	}
	public void maddClick(View view) {
		// Any view other than the six tiles falls back to position 0, the first package.
		int position = 0;
		if (view.getId() == R.id.add1_img){
			position = 0;   
		}else if (view.getId() == R.id.add2_img){
			position = 1; 
		}else if (view.getId() == R.id.add3_img){
			position = 2; 
		}else if (view.getId() == R.id.add4_img){
			position = 3; 
		}else if (view.getId() == R.id.add5_img){
			position = 4; 
		}else if (view.getId() == R.id.add6_img){
			position = 5; 
		}
		// The store app's market link is tried first; if no app handles it, the same package opens
		// as an https page. SplashScreen.packageNames must have an entry at the chosen position.
		try {
			startActivity(new Intent( android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SplashScreen.packageNames.get(position))));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					android.content.Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ SplashScreen.packageNames.get(position))));

		}
	}

	// Reads the exitDialog field, which only onBackPressed assigns while online, so this must run
	// after that dialog has been built. The ad text and media come from the given container, while
	// the exit, cancel and call-to-action views come from the dialog's own view.
	public void populateExitAd(NativeAd ad,
			LinearLayout exitAdContainer2, Context context) {
		ImageView nativeAdIcon1 = (ImageView) exitAdContainer2.findViewById(R.id.nativeAdIcon1);
		TextView exit = (TextView) exitDialog.getCustomView().findViewById(R.id.exit);
		TextView cancel =  (TextView) exitDialog.getCustomView().findViewById(R.id.cancel);
		exit.setOnClickListener(new ExitClickListener(this));
		cancel.setOnClickListener(new CancelClickListener(this));
		TextView nativeAdBody = (TextView) exitAdContainer2.findViewById(R.id.nativeAdBody1);
		TextView nativeAdTitle = (TextView) exitAdContainer2.findViewById(R.id.nativeAdTitle1);
		MediaView nativeAdMedia = (MediaView) exitAdContainer2.findViewById(R.id.nativeAdMedia1);
		TextView nativeAdCallToAction =  (TextView) exitDialog.getCustomView().findViewById(R.id.nativeAdCallToAction1);
		nativeAdCallToAction	.setText(ad.getAdCallToAction());
		nativeAdCallToAction	.setVisibility(View.VISIBLE);
		// The call-to-action gets its own tap listener rather than relying only on the container
		// registration at the end.
		nativeAdCallToAction.setOnClickListener(new TextTapListener (StratActivity.this, ad, nativeAdCallToAction));
		nativeAdTitle.setText(ad.getAdTitle());
		nativeAdBody.setText(ad.getAdBody());
		NativeAd.downloadAndDisplayImage(ad.getAdIcon(), nativeAdIcon1);
		// get coverimage
		AdImage adCoverImage = ad.getAdCoverImage();
		int coverWidth = adCoverImage.getWidth();
		int coverHeight = adCoverImage.getHeight();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics mc = new DisplayMetrics();
		display.getMetrics(mc);
		int screenWidth = mc.widthPixels;
		int screenheight = mc.heightPixels;

		// Uses the same width-fit and one-third-screen cap as populateLargeAd.
		int coverHeightDynamic = (int) ((double) screenWidth
				/ coverWidth * coverHeight);
		int coverHeightOptimal = Math.min(coverHeightDynamic,
				screenheight / 3);
		nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(
				screenWidth, coverHeightOptimal));
		nativeAdMedia.setNativeAd(ad);
		ad.registerViewForInteraction(exitAdContainer2);
	}
	public void rate(View view) {
		// The package name is lowercased in every link built here, including the web fallback.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Picks the Amazon link scheme when the install came from that store. If no app handles
		// the link, the store's web page opens.
		if (AmazonMarketChecker.isAmazonBuild(dialogContext)) {
			intent.setData(Uri.parse("amzn://apps/android?p="
					+ getPackageName().toLowerCase()));
		} else {
			intent.setData(Uri.parse("market://details?id="
					+ getPackageName().toLowerCase()));
		}
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ getPackageName().toLowerCase())));
		}
	}
	// Sends a plain-text store link with the app name as subject; the system chooser lets the user
	// pick the target app.
	public void share(View view) {
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		// The text starts with a space before the link.
		String sAux = " "
				+ "https://play.google.com/store/apps/details?id="
				+ this.getPackageName().toLowerCase();
		share.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(share, "Share link!"));
	}
	// Online, a new exit dialog with a freshly loaded native ad replaces the previous exitDialog
	// and exitNative on each back press; offline, a plain confirm dialog is shown instead.
	@Override
	public void onBackPressed() {
		if (isNetworkAvailable()) {
			// Stored in the field so populateExitAd can find the exit and cancel views in it.
			exitDialog = new DialogBuilder(dialogContext).customView(R.layout.exit, false).build();
			exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			exitAdContainer = (LinearLayout)exitDialog.getCustomView().findViewById(R.id.native_ad_container);
			exitNative = new NativeAd(StratActivity.this, getString(R.string.native_placement));
			exitNative.setAdListener(new ExitLayoutListener(StratActivity.this));
			exitNative.setTouchListener(new ExitButtonTouchListener(StratActivity.this));
			exitNative.loadAd();
			exitDialog.show();
		}else{
			// ExitConfirmListener receives the button presses for this confirm dialog.
			new DialogBuilder(dialogContext)
			.title(R.string.app_name).content("Are you sure to exit ?")
			.positiveText("Exit").negativeText(android.R.string.cancel)			
			.callback(new ExitConfirmListener(StratActivity.this)).build().show();
		}	
	}
	public void more(View view) {
		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		// NO_HISTORY keeps the opened page out of the back stack, and CLEAR_WHEN_TASK_RESET drops
		// it when the task is reset from the launcher.
		int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
		intent.addFlags(flags);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Retries the same address without the extra flags.
			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
		}

	}
	// Re-enables the gallery layout and sets resumed, so the gallery button works again whenever
	// the screen comes back into view.
	@Override
	protected void onResume() {
		super.onResume();
		galleryLayout.setEnabled(true);
		resumed = true;
	}
}
