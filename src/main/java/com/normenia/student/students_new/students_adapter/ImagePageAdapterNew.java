/*
 * Supplies ViewPager pages that each show one full-size image with its title, loading the image
 * through Universal Image Loader. The constructor prepares the loader and one shared
 * DisplayImageOptions set. instantiateItem inflates a page, sets its title, starts an asynchronous
 * load and adds the page to the container, and destroyItem removes it again. The page view itself
 * is the key object the pager keeps, so isViewFromObject compares it directly. A spinner on each
 * page shows while its load runs and hides when the load completes or fails; a failure also shows
 * a toast naming its kind.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.normenia.gallery.UILApplication;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.garladex.futuristicschools.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class ImagePageAdapterNew extends PagerAdapter {

    /**
     * One URL per page. Its size sets the page count, so title must hold at least as many entries
     * or title.get in instantiateItem throws for the extra positions.
     */
    private ArrayList<String> images;
    private ArrayList<String> title;
    private ArrayList<String> description;
    private LayoutInflater inflater;
    DisplayImageOptions options;
    ImageLoader imageLoader;
    Activity activity;

    public ImagePageAdapterNew(Activity activity, ArrayList<String> images, ArrayList<String> title, ArrayList<String> description) {
        this.images = images;
        this.title = title;
        this.description = description;
        this.activity = activity;
        // Runs before the shared loader instance is fetched below.
        UILApplication.initImageLoader(activity);
        // One options object is reused for every page. Empty URIs and failed loads show fixed
        // drawables, and the target view is reset before each load. Images are cached on disk,
        // scaled exactly to the view, decoded as RGB_565 (two bytes per pixel instead of four for
        // ARGB_8888), rotated by their EXIF data and shown with a 300 ms fade-in.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        imageLoader = ImageLoader.getInstance();
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the images list only.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated with attachToRoot false because the page is added to the container explicitly,
        // further down.
        View imageLayout = inflater.inflate(R.layout.photo_album_detail, view, false);
        final TouchImageView imageView = (TouchImageView) imageLayout.findViewById(R.id.image);
        TextView head_photoalbum_TV = (TextView) imageLayout.findViewById(R.id.head_photoalbum_TV);
        ImageView competitions_IMG = (ImageView) imageLayout.findViewById(R.id.competitions_IMG);
        final ProgressBar spinner;
        spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);

        // title is read at the same index as images, so the two lists must stay aligned.
        head_photoalbum_TV.setText(title.get(position));
        try {
            // Every occurrence of "thumbs/thumb_" is removed from the URL before loading, so
            // "x/thumbs/thumb_a.jpg" becomes "x/a.jpg". The callbacks below update the spinner
            // captured from this page.
            imageLoader.displayImage(images.get(position).replace("thumbs/thumb_",""), imageView, options, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    spinner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    String message = null;
                    switch (failReason.getType()) {
                        case IO_ERROR:
                            message = "Input/Output error";
                            break;
                        case DECODING_ERROR:
                            message = "Image can't be decoded";
                            break;
                        case NETWORK_DENIED:
                            message = "Downloads are denied";
                            break;
                        case OUT_OF_MEMORY:
                            message = "Out Of Memory error";
                            break;
                        case UNKNOWN:
                            message = "Unknown error";
                            break;
                    }
                    // The toast is shown on the adapter's activity, not on the view passed to the
                    // callback.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    spinner.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // An exception thrown while the load is being started is shown as a short toast. The
            // page is still added and returned.
            MyFunctions.toastShort(activity, e.toString());
        }
        // PagerAdapter requires the page to be added to the container here. The same view is then
        // returned as the page key.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view.equals(object);
    }

    /**
     * The adapter saves and restores no state of its own, and saveState returns null to match.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
