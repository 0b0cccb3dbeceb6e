/*
 * Home screen of the app. onCreate asks for storage and camera permissions, attaches a banner ad
 * and loads the interstitial. It then fills six promo tiles from SplashScreen's lists, with titles
 * set directly and images loaded through BannerLoaderTask; when offline or given no package names,
 * it shows a fallback background instead. Tap handlers start the editor (FirstActivity) with a
 * one-second debounce, open store pages, share a store link and confirm exit through a dialog.
 * Several handlers show the shared static interstitial, so setupBannerAd must have run first.
 */
package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvoza.photo.edit.textonpictures.CircleImageView;
import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;

public class MainActivity extends AppCompatActivity {
    private BannerAdView bannerAd;
    /**
     * Static, so one interstitial is shared across instances; it is replaced each time
     * setupBannerAd runs and is destroyed in onDestroy.
     */
    public static InterstitialLoader interstitialAd;
    RelativeLayout root;
    Context context;
    /**
     * The tiles are filled by index: addImage n and addText n show entry n-1 of SplashScreen's
     * lists.
     */
    CircleImageView addImage1;
    CircleImageView addImage2;
    CircleImageView addImage3;
    CircleImageView addImage4;
    CircleImageView addImage5;
    CircleImageView addImage6;
    TextView addText1;
    TextView addText2;
    TextView addText3;
    TextView addText4;
    TextView addText5;
    TextView addText6;
    LinearLayout menuLayout3;
    LinearLayout menuLayout4;
    /**
     * Set by onRequestPermissionsResult from the first grant result, and forced true on API 21 and
     * below.
     */
    boolean permissionGranted = true;
    /**
     * True for one second after StartNext launches the editor; ClickDebounceReset clears it, so a
     * quick double tap opens only one FirstActivity.
     */
    boolean clickPending = false;

    /**
     * Creates a banner of size BANNER_HEIGHT_50 for the R.string.banner_placement placement, adds
     * it to the adView container and starts loading it. It then creates and loads the
     * interstitial.
     */
    public void setupBannerAd() {
        this.bannerAd = new BannerAdView(this, this.getString(R.string.banner_placement), BannerSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.adView);
        adContainer.addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.setupInterstitialAd();
    }

    public void goBack(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    private void setupInterstitialAd() {
        interstitialAd = new InterstitialLoader(this, this.getString(R.string.inst_placement));
        interstitialAd.loadAd();
    }

    /**
     * Releases both ads before the superclass teardown; the null checks cover an activity
     * destroyed before setupBannerAd ran.
     */
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }

        super.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Request code 1 matches the requests made in onCreate and requestPermissions.
                // Only the first result, for reading storage, decides the flag, and an empty array
                // from an interrupted request counts as denied.
                this.permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                return;
            default:
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.root = (RelativeLayout) this.findViewById(R.id.root);
        // Runtime permissions are requested only on API 22 and up; older devices are treated as
        // already granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        } else {
            this.permissionGranted = true;
        }

        this.overridePendingTransition(R.anim.trans_left, R.anim.trans_left_out);
        this.setupBannerAd();
        this.menuLayout3 = (LinearLayout) this.findViewById(R.id.menu_layout3);
        this.menuLayout4 = (LinearLayout) this.findViewById(R.id.menu_layout4);
        this.context = this;
        this.addImage1 = (CircleImageView) this.findViewById(R.id.add1_img);
        this.addImage2 = (CircleImageView) this.findViewById(R.id.add2_img);
        this.addImage3 = (CircleImageView) this.findViewById(R.id.add3_img);
        this.addImage4 = (CircleImageView) this.findViewById(R.id.add4_img);
        this.addImage5 = (CircleImageView) this.findViewById(R.id.add5_img);
        this.addImage6 = (CircleImageView) this.findViewById(R.id.add6_img);
        this.addText1 = (TextView) this.findViewById(R.id.add1_text);
        this.addText2 = (TextView) this.findViewById(R.id.add2_text);
        this.addText3 = (TextView) this.findViewById(R.id.add3_text);
        this.addText4 = (TextView) this.findViewById(R.id.add4_text);
        this.addText5 = (TextView) this.findViewById(R.id.add5_text);
        this.addText6 = (TextView) this.findViewById(R.id.add6_text);
        // The promo tiles need a network connection and a non-empty SplashScreen.packageNames list.
        if (this.isNetworkConnected() && SplashScreen.packageNames.size() != 0) {
            if (SplashScreen.appNames != null) {
                // SplashScreen.appNames must hold at least six titles, one per tile.
                this.addText1.setText(SplashScreen.appNames.get(0));
                this.addText2.setText(SplashScreen.appNames.get(1));
                this.addText3.setText(SplashScreen.appNames.get(2));
                this.addText4.setText(SplashScreen.appNames.get(3));
                this.addText5.setText(SplashScreen.appNames.get(4));
                this.addText6.setText(SplashScreen.appNames.get(5));
            }

            // The images load in the background, and the rows become visible only when the task
            // posts back.
            new BannerLoaderTask(this).execute();
        } else {
            // Without promo data the tiles stay unfilled and the splash artwork becomes the
            // background.
            root.setBackgroundResource(R.drawable.splash2);
        }

    }

    /**
     * Launches FirstActivity, then shows the interstitial over it if it has loaded; without all
     * three permissions, it asks again instead of starting. Example: two taps 300 ms apart open
     * one editor, because the second tap finds clickPending still true until the delayed reset
     * runs at 1000 ms.
     */
    public void StartNext(View view) {
        if (hasPermissions()) {
            if (!clickPending) {
                clickPending = true;
                // The reset is posted on the tapped view, so both writes to clickPending happen on
                // the main thread.
                view.postDelayed(new ClickDebounceReset(this), 1000L);
                Intent intent = new Intent(this, FirstActivity.class);
                this.startActivity(intent);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        } else {
            requestPermissions();
        }

    }

    public boolean hasPermissions() {
        // Checks write and read storage plus camera; on API 21 and below it returns true without
        // checking.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? PermissionUtil.hasAllPermissions(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA) : true;
    }

    /**
     * Uses request code 1, so the answer arrives in onRequestPermissionsResult's case 1.
     */
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }

    }

    /**
     * Maps each tile to its index in SplashScreen.packageNames; an unknown view falls back to index 0.
     */
    public void maddClick(View view) {
        int index;
        if (view.getId() == R.id.add1_img) {
            index = 0;
        } else if (view.getId() == R.id.add2_img) {
            index = 1;
        } else if (view.getId() == R.id.add3_img) {
            index = 2;
        } else if (view.getId() == R.id.add4_img) {
            index = 3;
        } else if (view.getId() == R.id.add5_img) {
            index = 4;
        } else if (view.getId() == R.id.add6_img) {
            index = 5;
        } else {
            index = 0;
        }

        // Tries the store app's market link first; if no app handles it, the same package opens on
        // the Play Store website. Example: tapping add3_img opens packageNames.get(2).
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SplashScreen.packageNames.get(index))));
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashScreen.packageNames.get(index))));
        }

    }

    /**
     * Shows the interstitial if it has loaded, then opens this app's own store page.
     */
    public void rate(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Every store link in this class uses the lowercased package name.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Amazon builds use the Amazon store scheme; others use the market scheme. If no app
        // handles the link, the store's web page opens.
        if (AmazonMarketChecker.isAmazonBuild(context)) {
            intent.setData(Uri.parse("amzn://apps/android?p=" + getPackageName().toLowerCase()));
        } else {
            intent.setData(Uri.parse("market://details?id=" + getPackageName().toLowerCase()));
        }

        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This web fallback always targets the Play Store, even on Amazon builds.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName().toLowerCase())));
        }
    }

    /**
     * Offers a plain-text share of this app's Play Store link, with the app name as the subject,
     * through the system chooser.
     */
    public void share(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // CLEAR_WHEN_TASK_RESET drops the share target from this task when the task is later reset
        // from the launcher.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=" + this.getPackageName().toLowerCase());
        this.startActivity(Intent.createChooser(intent, "Share link!"));
    }

    /**
     * Replaces the default back action, which would finish the activity, with an exit confirmation
     * whose Exit button runs ExitConfirmListener.
     */
    public void onBackPressed() {
        (new DialogBuilder(this.context)).title(R.string.app_name).content("Are you sure to exit ?").positiveText("Exit").positiveColor(Color.parseColor("#2c3a49")).negativeColor(Color.parseColor("#2c3a49")).negativeText(android.R.string.cancel).onPositive(new ExitConfirmListener(this)).build().show();
    }

    /**
     * Shows the interstitial if it has loaded, then opens the developer's store listing.
     */
    public void more(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY means the opened listing is not kept in the back stack once the user
        // navigates away from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }

    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * it returns false.
     */
    protected boolean isNetworkConnected() {
        NetworkInfo activeNetwork = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
