package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import pelvoza.photo.edit.textonpictures.SplashScreen;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads the six promo tile images off the UI thread and sets them on MainActivity's tiles.
 */
class BannerLoaderTask extends AsyncTask<Void, Void, Void> {

    URL bannerUrl1 = null;
    URL bannerUrl2 = null;
    URL bannerUrl3 = null;
    URL bannerUrl4 = null;
    URL bannerUrl5 = null;
    URL bannerUrl6 = null;
    Bitmap bannerBitmap1;
    Bitmap bannerBitmap2;
    Bitmap bannerBitmap3;
    Bitmap bannerBitmap4;
    Bitmap bannerBitmap5;
    Bitmap bannerBitmap6;
    final MainActivity activity;

    BannerLoaderTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * SplashScreen.iconUrls must hold at least six image URLs.
     */
    protected Void doInBackground(Void ... params) {
        try {
            this.bannerUrl1 = new URL(((String) SplashScreen.iconUrls.get(0)).toString());
            this.bannerUrl2 = new URL(((String) SplashScreen.iconUrls.get(1)).toString());
            this.bannerUrl3 = new URL(((String) SplashScreen.iconUrls.get(2)).toString());
            this.bannerUrl4 = new URL(((String) SplashScreen.iconUrls.get(3)).toString());
            this.bannerUrl5 = new URL(((String) SplashScreen.iconUrls.get(4)).toString());
            this.bannerUrl6 = new URL(((String) SplashScreen.iconUrls.get(5)).toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            this.bannerBitmap1 = BitmapFactory.decodeStream(this.bannerUrl1.openConnection().getInputStream());
            this.bannerBitmap2 = BitmapFactory.decodeStream(this.bannerUrl2.openConnection().getInputStream());
            this.bannerBitmap3 = BitmapFactory.decodeStream(this.bannerUrl3.openConnection().getInputStream());
            this.bannerBitmap4 = BitmapFactory.decodeStream(this.bannerUrl4.openConnection().getInputStream());
            this.bannerBitmap5 = BitmapFactory.decodeStream(this.bannerUrl5.openConnection().getInputStream());
            this.bannerBitmap6 = BitmapFactory.decodeStream(this.bannerUrl6.openConnection().getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread, which is why the views are only touched here.
        showBanners(result);
    }

    protected void showBanners(Void result) {
        super.onPostExecute(result);
        // A null bitmap leaves its tile without an image.
        this.activity.addImage1.setImageBitmap(this.bannerBitmap1);
        this.activity.addImage2.setImageBitmap(this.bannerBitmap2);
        this.activity.addImage3.setImageBitmap(this.bannerBitmap3);
        this.activity.addImage4.setImageBitmap(this.bannerBitmap4);
        this.activity.addImage5.setImageBitmap(this.bannerBitmap5);
        this.activity.addImage6.setImageBitmap(this.bannerBitmap6);
        // The rows are shown even when some tiles got no image.
        this.activity.menuLayout3.setVisibility(View.VISIBLE);
        this.activity.menuLayout4.setVisibility(View.VISIBLE);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
