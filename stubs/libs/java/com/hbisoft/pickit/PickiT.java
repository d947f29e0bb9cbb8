// Stand-in for the PickiT 2.0.x library (not served by any registry): only the members this app calls.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a file path: a file Uri or a provider that names a readable file gives
 * that path; any other content Uri is copied into the "Temp" folder of the app's external files
 * directory, with progress reported as it copies.
 */
public class PickiT {

    private final Context context;
    private final PickiTCallbacks listener;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * APILevel is ignored in this stub, and the copy runs on the calling thread before this method
     * returns, whereas the PickiT library uses the API level to decide how to resolve the Uri and
     * copies on a background task.
     */
    public void getPath(Uri uri, int APILevel) {
        if (uri == null) {
            listener.PickiTonCompleteListener(null, false, false, false, "Uri was null");
            return;
        }
        if ("file".equals(uri.getScheme())) {
            listener.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        String local = dataColumn(uri);
        if (local != null && new File(local).canRead()) {
            listener.PickiTonCompleteListener(local, false, false, true, "");
            return;
        }
        listener.PickiTonUriReturned();
        listener.PickiTonStartListener();
        try {
            String path = copyToTemp(uri);
            // wasDriveFile is passed as false on every path in this stub, whereas the library
            // reports true for files coming from Google Drive.
            listener.PickiTonCompleteListener(path, false, true, true, "");
        } catch (IOException e) {
            listener.PickiTonCompleteListener(null, false, true, false, e.getMessage());
        }
    }

    private String dataColumn(Uri uri) {
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (RuntimeException e) {
            // the provider has no such column
        }
        return null;
    }

    private File tempFolder() {
        return new File(context.getExternalFilesDir(null), "Temp");
    }

    private String copyToTemp(Uri uri) throws IOException {
        String name = null;
        long size = -1;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                    size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : -1;
                }
            } finally {
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        }
        File folder = tempFolder();
        folder.mkdirs();
        File out = new File(folder, new File(name).getName());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Couldn't open " + uri);
        }
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            long copied = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
                copied += n;
                if (size > 0) {
                    listener.PickiTonProgressUpdate((int) (copied * 100 / size));
                }
            }
        } finally {
            in.close();
            os.close();
        }
        return out.getAbsolutePath();
    }

    /** Deletes the copies made in the Temp folder. */
    public void deleteTemporaryFile(Context context) {
        File[] files = new File(context.getExternalFilesDir(null), "Temp").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
