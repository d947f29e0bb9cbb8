// Stand-in for the kbeanie image-chooser library (not served by any registry): only the members this app calls.
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image from the gallery (REQUEST_PICK_PICTURE) or takes one with the camera app
 * (REQUEST_CAPTURE_PICTURE). The result is a file in the "bichooser" folder of external storage,
 * reported to the listener from submit().
 */
public class ImageChooserManager {

    private static final String FOLDER_NAME = "bichooser";

    private final Activity activity;
    private final int type;
    private ImageChooserListener listener;
    private String filePath;

    public ImageChooserManager(Activity activity, int type, boolean shouldCreateThumbnails) {
        this.activity = activity;
        this.type = type;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    private static File folder() {
        File folder = new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
        folder.mkdirs();
        return folder;
    }

    /** Deletes the files earlier choices left in the folder. */
    public void clearOldFiles() {
        File[] files = folder().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Starts the picker or the camera; for the camera, returns the path the photo will be written to. */
    public String choose() throws Exception {
        if (listener == null) {
            throw new IllegalArgumentException("ImageChooserListener cannot be null. Forgot to set ImageChooserListener???");
        }
        if (type == ChooserType.REQUEST_CAPTURE_PICTURE) {
            filePath = new File(folder(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
            activity.startActivityForResult(intent, type);
            return filePath;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, type);
        return null;
    }

    /** Sets the camera output path again (after the activity was recreated). */
    public void reinitialize(String path) {
        filePath = path;
    }

    /** Hands over the activity result: the chosen file is reported through the listener. */
    public void submit(int requestCode, Intent data) {
        if (listener == null) {
            return;
        }
        try {
            if (requestCode == ChooserType.REQUEST_CAPTURE_PICTURE) {
                if (filePath == null || !new File(filePath).exists()) {
                    listener.onError("Couldn't find the captured image");
                    return;
                }
                listener.onImageChosen(new ChosenImage(filePath));
            } else if (requestCode == ChooserType.REQUEST_PICK_PICTURE) {
                Uri uri = data != null ? data.getData() : null;
                if (uri == null) {
                    listener.onError("Image Uri was null!");
                    return;
                }
                listener.onImageChosen(new ChosenImage(copyToFolder(uri)));
            }
        } catch (IOException e) {
            listener.onError(e.getMessage());
        }
    }

    private String copyToFolder(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        String name = null;
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        if (name == null || name.indexOf('.') < 0) {
            name = System.currentTimeMillis() + "." + (extension != null ? extension : "jpg");
        }
        File out = new File(folder(), name);
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Couldn't open " + uri);
        }
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
        return out.getAbsolutePath();
    }
}
