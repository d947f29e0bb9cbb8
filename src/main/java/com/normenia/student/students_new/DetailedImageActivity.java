/*
 * Shows one album's photos in a vertical list and offers actions on a single photo: saving a
 * full-size copy to external storage, sharing it through the system chooser, and toggling a like
 * on the server. onCreate reads the login id and album id from shared preferences, then
 * loadImagesFromServer fetches the album with Volley. setDataToGallery parses the JSON with Gson
 * into the static images list and hands that list, with this activity, to a GalleryPhotoAdapter.
 * DownloadFile, loadShare and likeUnLikePhoto each act on the entity passed to them and get the
 * full-size URL by removing "thumbs/thumb_" from its thumbnail URL. onDestroy cancels the album
 * request kept in albumRequest.
 */
package com.normenia.student.students_new;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.api.request.LikePhotoRequest;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.api.response.LikeResponse;
import com.normenia.common.GalleryPhotoAdapter;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailedImageActivity extends BaseActivity {

    /**
     * Bundle key under which onSaveInstanceState stores the pager's current item and onCreate
     * reads it back.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    /**
     * Hidden in onCreate, but its current item is still what gets saved as the position and what
     * DownloadFileFromURL uses to pick a title when none is set.
     */
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.ivFav)
    ImageView ivFav;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    /**
     * Both arrows start as GONE in onCreate; hideButtons switches them between VISIBLE and
     * INVISIBLE by pager position.
     */
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.PhotoRecyclerView)
    RecyclerView PhotoRecyclerView;
    /**
     * Read from shared preferences in onCreate; selectedAdvId and login_id become the query
     * parameters of the album request.
     */
    String selectedAdvId, login_id, selectedTitle;
    List<GetAlbumImagesResponse.ParametersEntity> imageUrls;
    /**
     * Static, so it holds the last album loaded by any instance; setDataToGallery replaces it on
     * each successful response.
     */
    public static List<GetAlbumImagesResponse.ParametersEntity> images;
    GalleryPhotoAdapter galleryPhotoAdapter;
    /**
     * Restored from saved state; on a first launch there is no Bundle and it keeps the default 0.
     */
    int position;
    /**
     * Kept only so onDestroy can cancel the album request if it is still in flight.
     */
    private CustomJsonObjRequest albumRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailed_image);
        ButterKnife.bind(this);
        // A null Bundle means a fresh start rather than a recreation, so there is no position to
        // restore.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STATE_POSITION);
        }
        MyFunctions.statusbarColorOnly(getWindow(), this);
        login_id = MyFunctions.getSharedPrefs(this, "login_id", "");
        selectedTitle = MyFunctions.getSharedPrefs(this, "selectedTitle", "");
        selectedAdvId = MyFunctions.getSharedPrefs(this, "selectedAdvId", "");
        // The pager and its arrows stay hidden; the photos are shown through the RecyclerView
        // instead.
        pager.setVisibility(View.GONE);
        ivPrevious.setVisibility(View.GONE);
        ivNext.setVisibility(View.GONE);

        PhotoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The album request starts before the permission check, and the two run independently of
        // each other.
        loadImagesFromServer();

        // Asks for external storage write access, which DownloadFileFromURL needs for its folder;
        // the grant and deny callbacks do nothing, so a later download is attempted either way.
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the request lets the system permission dialog appear instead of
                // leaving the request pending.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Asks for confirmation first; only "Yes" starts a download, and "No" just lets the dialog
     * close.
     */
    public void DownloadFile(GetAlbumImagesResponse.ParametersEntity image) {
        new AlertDialog.Builder(this)
                .setTitle("Download Image")
                .setMessage("Are you sure you want to download " + image.getTitle() + " image to your Phone?")
                .setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Turns a thumbnail URL into the full-size one, e.g.
                        // ".../album/thumbs/thumb_a.jpg" becomes ".../album/a.jpg".
                        String url = image.getImgUrl().replace("thumbs/thumb_", "");
                        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                        // Setting the title before execute makes onPreExecute skip its pager-based
                        // fallback.
                        downloadFileFromURL.image_title = image.getTitle() + ".jpg";
                        downloadFileFromURL.execute(url);
                    }
                })
                .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    /**
     * Hides the previous arrow on the first page and the next arrow on the last page; with 3
     * images at position 2, size - 1 equals 2, so next is hidden and previous shown.
     */
    private void hideButtons() {
        int pos = pager.getCurrentItem();

        if (pos == 0) {
            ivPrevious.setVisibility(View.INVISIBLE);
        } else {
            ivPrevious.setVisibility(View.VISIBLE);
        }
        if (imageUrls.size() - 1 == 0 || imageUrls.size() - 1 == pos) {
            ivNext.setVisibility(View.INVISIBLE);
        } else {
            ivNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the full-size bitmap on a worker thread, stores it in MediaStore to get a content URI,
     * then opens an ACTION_SEND chooser with that URI and a text line.
     */
    public void loadShare(GetAlbumImagesResponse.ParametersEntity image) {
        // A one-element array lets the anonymous task write the bitmap in doInBackground and read
        // it in onPostExecute through a final local.
        final Bitmap[] theBitmap = {null};
        MyFunctions.toastShort(this, "Please wait while we fetch the image");

        final Context activity = this;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Gives the worker thread a Looper before Glide is called from it, and does not
                // prepare one twice.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                try {
                    // get() blocks this background thread until Glide has the bitmap or fails.
                    theBitmap[0] = Glide.
                            with(activity).
                            load(image.getImgUrl().replace("thumbs/thumb_", "")).
                            asBitmap().
                            into(-1, -1).
                            get();
                } catch (final ExecutionException e) {
                    // On failure the array keeps null, so onPostExecute shares nothing and shows
                    // no message.
                    Log.e("Error", e.getMessage());
                } catch (final InterruptedException e) {
                    Log.e("Error", e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (theBitmap[0] != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "This image was shared from Futuristic Schools app.");
                    // Saving into the media store is what produces a URI that other apps can open;
                    // a null result means the insert failed, so the share is abandoned with a
                    // toast.
                    String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), theBitmap[0], "", null);
                    if (insertedUrl == null) {
                        MyFunctions.toastShort(DetailedImageActivity.this, "Failed to share Image");
                        return;
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(insertedUrl));
                    shareIntent.setType("image/*");
                    startActivity(Intent.createChooser(shareIntent, "Share image via..."));
                    Log.d("Error", "Image loaded");
                }
            }
        }.execute();
    }


    /**
     * Sends the opposite of the current flag: 0 sends 1, and any other stored value sends 0.
     */
    public void likeUnLikePhoto(GetAlbumImagesResponse.ParametersEntity image, ImageView ivFav) {
        int isLike=image.getIsUserLiked()==0?1:0;
        // Disabled while the request is pending so repeated taps do not send overlapping toggles.
        ivFav.setEnabled(false);
        MyFunctions.getApi(this)
                .likeUnLikePhoto(new LikePhotoRequest(this,image.getId()+"",isLike+""))
                .enqueue(new Callback<LikeResponse>() {
                    @Override
                    public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                        LikeResponse likeResponse=response.body();
                        if(likeResponse!=null) {
                            if (likeResponse.isSuccess()) {
                                // Stores the state the server returned rather than the one
                                // requested, so the icon always matches the server.
                                image.setIsUserLiked(likeResponse.getParameters().getIsLike());
                                if(likeResponse.getParameters().getIsLike()==1){
                                    ivFav.setImageDrawable(ContextCompat.getDrawable(DetailedImageActivity.this, R.drawable.like_photo_album));
                                }else{
                                    ivFav.setImageDrawable(ContextCompat.getDrawable(DetailedImageActivity.this, R.drawable.un_likexhdpi));

                                }

                                ivFav.setEnabled(true);
                            }else {
                                MyFunctions.toastShort(DetailedImageActivity.this, likeResponse.getMessage());

                            }
                        }
                        // Re-enables the button on every response path, including a null body and
                        // an unsuccessful result.
                        ivFav.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<LikeResponse> call, Throwable t) {
                        // On a network failure the stored flag and the icon are left as they were.
                        ivFav.setEnabled(true);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    private void loadImagesFromServer() {
        // Only the error listener turns the indicator off.
        setProgressBarIndeterminateVisibility(true);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/getAlbumImages.php?advertisement_id=" + selectedAdvId + "&login_id=" + login_id);
        // GET request with no body; Volley delivers the listener callbacks on the main thread, so
        // setDataToGallery can touch views directly.
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "v4/getAlbumImages.php?advertisement_id=" + selectedAdvId + "&login_id=" + login_id, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setDataToGallery(response);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(DetailedImageActivity.this, "Could't Contact the Sever");
                setProgressBarIndeterminateVisibility(false);
            }
        });
        jsonObjReq.setShouldCache(true);
        // A 500000 ms timeout with 0 retries makes one long attempt and no repeats.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
        albumRequest = jsonObjReq;
    }

    @Override
    protected void onDestroy() {
        if (albumRequest != null) {
            // A cancelled Volley request delivers no callbacks, so no response can reach this
            // activity after it is destroyed.
            albumRequest.cancel();
            albumRequest = null;
        }
        super.onDestroy();
    }



    private void setDataToGallery(JSONObject jsonObject) {
        // The JSONObject is turned back into a string so Gson can map it onto
        // GetAlbumImagesResponse.
        GetAlbumImagesResponse getAlbumImagesResponse = new Gson().fromJson(jsonObject.toString(), GetAlbumImagesResponse.class);
        if (getAlbumImagesResponse.isSuccess()) {
            images = getAlbumImagesResponse.getParameters();
            Log.d("setDataToGallery", new Gson().toJson(getAlbumImagesResponse));
            // A successful response with null parameters sets no adapter, leaving the list empty.
            if (images != null) {
                galleryPhotoAdapter = new GalleryPhotoAdapter(this, images);
                PhotoRecyclerView.setAdapter(galleryPhotoAdapter);
            }

        } else {
            // An unsuccessful response keeps any previous list and shows the server's message.
            MyFunctions.croutonAlert(DetailedImageActivity.this, getAlbumImagesResponse.getMessage());
        }
    }

    /**
     * Downloads one URL into a folder under the external storage root while a horizontal dialog
     * shows 0 to 100 percent; a non-null result means success.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Kept as a field so the catch block in doInBackground can close it.
         */
        OutputStream output;
        private ProgressDialog pDialog;
        /**
         * Empty by default, which makes onPreExecute fall back to the title of the pager's current
         * image.
         */
        String image_title = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The file name is the chosen image's title plus ".jpg" (set by DownloadFile), else the
            // title of the image at the pager's current position.
            if (image_title.equals(""))
                image_title = images.get(pager.getCurrentItem()).getTitle() + ".jpg";
            pDialog = new ProgressDialog(DetailedImageActivity.this);
            pDialog.setMessage("Downloading Image. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            try {
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length; the data itself is read
                // through a second stream from url.openStream.
                URLConnection conection = url.openConnection();
                conection.connect();

                // URLConnection returns -1 when the server sends no length.
                int lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                File direct = new File(Environment.getExternalStorageDirectory().getPath() + "/Futuristic Schools");

                // mkdir creates only the last folder level; if it fails the task returns null and
                // the "Failed" toast is shown.
                if (!direct.exists()) {
                    if (!direct.mkdir()) {
                        input.close();
                        return null;
                    }
                }

                File outFile = new File(direct, image_title);
                // Rejects a title that resolves outside the folder, e.g. "../x" becomes
                // "../x.jpg", whose canonical path does not start with the folder path, so nothing
                // is written.
                if (!outFile.getCanonicalPath().startsWith(direct.getCanonicalPath() + File.separator)) {
                    input.close();
                    return null;
                }

                try {
                    output = new FileOutputStream(outFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    input.close();
                    return null;
                }

                // Copies in 1 KB chunks and reports the running percentage after each chunk.
                byte data[] = new byte[1024];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Example: after 51200 of 102400 bytes, (51200 * 100) / 102400 gives "50";
                    // total is a long, so the product does not overflow before the division.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // Any non-null string counts as success in onPostExecute.
                return "Complete";
            } catch (Exception e) {
                // Any exception ends the copy; both streams are closed quietly and null signals
                // failure.
                Log.e("Error: ", "" + e.getMessage());
                closeQuietly(output);
                closeQuietly(input);
            }

            return null;
        }

        /**
         * Skips null streams and ignores close errors so a cleanup failure does not replace the
         * outcome already decided.
         */
        private void closeQuietly(Closeable stream) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Progress travels as a String because that is the task's progress type, so it is parsed
         * back to an int here.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String aFile) {
            // The dialog is dismissed on both outcomes; the success message rebuilds the path from
            // the same folder and title used for the file.
            pDialog.dismiss();
            if (aFile != null) {
                MyFunctions.toastShort(DetailedImageActivity.this, "Image Saved Successfully to \n" + Environment.getExternalStorageDirectory().getPath() + "/Futuristic Schools/" + image_title);
            } else {
                MyFunctions.toastShort(DetailedImageActivity.this, "Failed to save Image");
            }
        }
    }
}
