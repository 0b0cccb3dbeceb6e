/*
 * Downloads six promo images off the main thread and then places them into MainActivity's six
 * tiles. doInBackground turns each of the first six SplashScreen.iconUrls into a URL and fetches a
 * bitmap for each through ImageDownloadTask. The results stay in this task's fields until
 * onPostExecute, which runs on the main thread and hands them to showBanners. showBanners sets the
 * images and reveals the two menu rows.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import pelvoza.photo.edit.textonpictures.SplashScreen;

import java.net.URL;

class BannerLoaderTask extends AsyncTask<Void, Void, Void> {

    /**
     * Per-slot URLs and bitmaps written by doInBackground and read by showBanners; slot n feeds
     * addImage n.
     */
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
     * SplashScreen.iconUrls must hold at least six image URLs. A malformed address or a failed
     * download leaves only its own bitmap null.
     */
    protected Void doInBackground(Void ... params) {
        this.bannerUrl1 = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(0));
        this.bannerUrl2 = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(1));
        this.bannerUrl3 = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(2));
        this.bannerUrl4 = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(3));
        this.bannerUrl5 = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(4));
        this.bannerUrl6 = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(5));

        // The downloads run one after another, so the total wait is the sum of all six fetches.
        this.bannerBitmap1 = ImageDownloadTask.download(this.bannerUrl1);
        this.bannerBitmap2 = ImageDownloadTask.download(this.bannerUrl2);
        this.bannerBitmap3 = ImageDownloadTask.download(this.bannerUrl3);
        this.bannerBitmap4 = ImageDownloadTask.download(this.bannerUrl4);
        this.bannerBitmap5 = ImageDownloadTask.download(this.bannerUrl5);
        this.bannerBitmap6 = ImageDownloadTask.download(this.bannerUrl6);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        showBanners(result);
    }

    /**
     * This method must run on the main thread because it touches views; a null bitmap clears that
     * tile's image instead of failing.
     */
    protected void showBanners(Void result) {
        super.onPostExecute(result);
        this.activity.addImage1.setImageBitmap(this.bannerBitmap1);
        this.activity.addImage2.setImageBitmap(this.bannerBitmap2);
        this.activity.addImage3.setImageBitmap(this.bannerBitmap3);
        this.activity.addImage4.setImageBitmap(this.bannerBitmap4);
        this.activity.addImage5.setImageBitmap(this.bannerBitmap5);
        this.activity.addImage6.setImageBitmap(this.bannerBitmap6);
        // The rows holding the tiles are revealed only after all six images have been set.
        this.activity.menuLayout3.setVisibility(View.VISIBLE);
        this.activity.menuLayout4.setVisibility(View.VISIBLE);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
