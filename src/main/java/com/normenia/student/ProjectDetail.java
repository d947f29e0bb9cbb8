/*
 * Shows one project's details to a student and lets them open its suggested link or download its
 * attachment. When the activity is created, the fragment reads the project id, title and date that
 * ProjectWorkFragment saved in shared preferences. It then loads the rest from the server when
 * online, or from a cached Volley response when offline, and falls back to the cache if the
 * request fails. Both paths feed one JSON parser, which stores the link, attachment and file name
 * in fields that the click handler reads later. Tapping the attachment opens a local copy if one
 * exists; otherwise, after confirmation, a background task downloads it to external storage.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectDetail extends Fragment implements View.OnClickListener {

    @BindView(R.id.tvHeadingDesc)
    TextView tvHeadingDesc;

    @BindView(R.id.tvDateDesc)
    TextView tvDateDesc;

    @BindView(R.id.tvDescriptionDesc)
    TextView tvDescriptionDesc;

    @BindView(R.id.tvMaxMarks)
    TextView tvMaxMarks;

    @BindView(R.id.tvLink)
    TextView tvLink;

    @BindView(R.id.ivImage)
    NetworkImageView ivImage;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.tvAttachmentName)
    TextView tvAttachmentName;

    @BindView(R.id.tvAttachmentHeading)
    TextView tvAttachmentHeading;

    /**
     * Taken from the app-wide AppController when the fragment object is constructed; ivImage uses
     * it to fetch the project image.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();


    /**
     * setDataToTextView fills these from a server or cached response, and onClick and the download
     * task read link, attachment and fileName, so they stay null until a response has been parsed.
     */
    String projectID, server_desc, link, attachment, fileName, marks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.project_details, container, false);
        // Binding has to happen here, because onActivityCreated uses the bound views right away.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initialize runs first so that projectID is set before either load builds its request
        // path from it.
        initialize();
        ivImage.setDefaultImageResId(R.drawable.icon);


        tvLink.setOnClickListener(this);
        tvAttachmentName.setOnClickListener(this);
        // Adds the underline flag to the view's existing paint flags, so the link looks tappable
        // and keeps its other styling.
        tvLink.setPaintFlags(tvLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }

    }

    private void initialize() {
        // If nothing was saved under these keys, the id becomes "0" and the heading shows its
        // default text.
        projectID = MyFunctions.getSharedPrefs(getActivity(), "selectedProjectId", "0");
        tvHeadingDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedProjectTitle", "Heading"));
        // When no date was saved, the current date and time are shown instead.
        tvDateDesc.setText("Submission Date: " + MyFunctions.getSharedPrefs(getActivity(), "selectedProjectDate", "" + new Date()));
        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNova_Light.otf");
        tvHeadingDesc.setTypeface(ProximaFont);
        tvDateDesc.setTypeface(ProximaFont);
        tvDescriptionDesc.setTypeface(ProximaFont);
    }

    /**
     * Expects a boolean success, a string message and, on success, an array named parameters. A
     * missing key makes the JSON call throw JSONException, so the user sees only a generic bad
     * response alert and the views keep their earlier contents.
     */
    private void setDataToTextView(JSONObject json) {
        String image = "";
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                // Each pass overwrites the fields, so with several entries only the last is shown;
                // with none, attachment stays null and the attachment views are hidden.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("project_description");
                    link = obj.getString("suggested_link");
                    image = obj.getString("img_url");
                    attachment = obj.getString("attachement");
                    marks = obj.getString("marks");
                }

                // With an empty img_url, NetworkImageView shows the default icon set in
                // onActivityCreated.
                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageUrl(image, imageLoader);
                tvDescriptionDesc.setText(server_desc);
                tvMaxMarks.setText("Max Marks: " + marks);
                tvLink.setText(link);


                // The attachment views stay visible only when attachment passes the URL check. An
                // empty or non-URL value hides both, so the name can be tapped only after fileName
                // has been derived.
                if (attachment == null || attachment.equals("")) {
                    tvAttachmentName.setVisibility(View.GONE);
                    tvAttachmentHeading.setVisibility(View.GONE);
                } else if (MyFunctions.isValidUrl(attachment)) {
                    // The file name is everything after the last slash: in "docs/week1/notes.pdf"
                    // the last slash is at index 10, so the name starts at 11 and is "notes.pdf".
                    // With no slash, lastIndexOf gives -1 and the whole string is used.
                    fileName = attachment.substring(attachment.lastIndexOf('/') + 1);
                    tvAttachmentName.setText(fileName);
                } else {
                    tvAttachmentName.setVisibility(View.GONE);
                    tvAttachmentHeading.setVisibility(View.GONE);
                }
            } else {
                // The server reported failure, so its message is shown and the views are left as
                // they were.
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    private void loadDescriptionFromCache() {
        // If there is no cache entry for this project, nothing is shown and no message appears.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "getProjectDetails.php?project_id=" + projectID) != null) {
            try {
                // A NullPointerException while reading or parsing the entry is reported to the
                // user as missing cache data.
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "getProjectDetails.php?project_id=" + projectID));
            } catch (NullPointerException ne) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }

    }

    private void loadDescriptionFromServer() {
        // The progress bar stays visible until one of the two listeners below hides it.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getProjectDetails.php?project_id=" + projectID, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // The spinner is hidden after parsing even when the response reports failure or
                // fails to parse, because setDataToTextView catches its own JSON errors.
                setDataToTextView(json);

                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // After a failed request, the last cached copy for this project is shown, if there
                // is one.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);

            }
        });

        // Caching the response is what later lets loadDescriptionFromCache find this project's
        // details.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLink:
                String url = tvLink.getText().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

                break;

            case R.id.tvAttachmentName:

                // Looks in the same external storage folder the download task writes to, so a file
                // downloaded earlier is opened instead of being fetched again.
                File f = new File(Environment.getExternalStorageDirectory().getPath() + "/Bright Academy/" + fileName);
                if (f.exists()) {
                    try {
                        MyFunctions.toastShort(getActivity(), "File is already present");
                        // The MIME type comes from the file extension, and an unknown extension
                        // gives null. Any failure to start a viewer is caught and reported as no
                        // app being available.
                        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MyFunctions.getFileExt(fileName));
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(f), mime);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        MyFunctions.toastShort(getActivity(), "No application available to open this file");
                    }
                } else if (MyFunctions.isNetworkAvailable(getActivity())) {
                    downloadAlert();
                }

                break;
        }
    }

    /**
     * Only the positive button starts the download, passing attachment as the source URL; the
     * negative button just closes the dialog.
     */
    private void downloadAlert() {
         /*asks before downloading the attachment*/
        new AlertDialog.Builder(getActivity())
                .setTitle("Download Image")
                .setMessage("Are you sure you want to download " + fileName + "  to your Phone?")
                .setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new DownloadFileFromURL().execute(attachment);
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
     * Downloads one URL into the external storage folder under fileName and shows the percentage
     * in a horizontal dialog. doInBackground returns "Complete" on success and null on failure,
     * and onPostExecute chooses its toast from that value. As an inner class, it reads the
     * fragment's fileName when the download runs.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created on the UI thread before the background work starts, so
            // onProgressUpdate and onPostExecute can use it.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Downloading File. Please wait...");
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
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                // This connection is used only for the content length; the bytes are read through
                // a separate stream that url.openStream opens.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                // If the folder is missing and mkdir fails, nothing is written and the method
                // returns null, which reports failure.
                boolean success = true;
                File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Bright Academy");
                if (!folder.exists()) {
                    success = folder.mkdir();
                }
                if (success) {

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/Bright Academy" + "/" + fileName);

                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;

                        // total is a long, so total * 100 cannot overflow for large files. For
                        // example, after 512 of 2048 bytes it publishes 51200 / 2048 = 25.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));


                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // Closing here is only reached when writing succeeds; on an exception the
                    // finally block below closes the streams.
                    input.close();
                    return "Complete";
                }

            } catch (Exception e) {
                // Any exception, such as a malformed URL or an unreachable host, ends with a null
                // result once the finally block has closed the streams.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

            return null;
        }

        /**
         * Runs on the UI thread with the percentage string from publishProgress, which is parsed
         * back to an int for the dialog.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override

        protected void onPostExecute(String file_url) {
            // A non-null result means success, since every failure path in doInBackground returns
            // null.
            pDialog.dismiss();
            if (file_url != null) {
                MyFunctions.toastShort(getActivity(), "File Saved Successfully to \n" + Environment.getExternalStorageDirectory().getPath() + "/Bright Academy" + "/" + fileName);
            } else {
                MyFunctions.toastShort(getActivity(), "Failed to save Image");
            }
        }

        /**
         * Skips streams that were never opened and ignores IOException on close, so the cleanup in
         * finally never throws.
         */
        private void closeQuietly(Closeable c) {
            if (c == null) return;
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }

    }


}
