// Stand-in for the EasyImage 3.x library (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Takes a photo with the camera app into a new file of the app's cache folder and hands the file
 * to the callback when the result comes back.
 */
public class EasyImage {

    private static final int TAKE_PICTURE = 9076;

    private final Context context;
    private final String folderName;
    private File cameraFile;

    private EasyImage(Context context, String folderName) {
        this.context = context;
        this.folderName = folderName;
    }

    public void openCameraForImage(Activity activity) {
        try {
            File folder = new File(context.getCacheDir(), folderName);
            folder.mkdirs();
            cameraFile = File.createTempFile("ei_" + System.currentTimeMillis(), ".jpg", folder);
        } catch (IOException e) {
            cameraFile = null;
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        activity.startActivityForResult(intent, TAKE_PICTURE);
    }

    /** Handles only its own camera request; other results are left to the caller. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != TAKE_PICTURE || cameraFile == null) {
            return;
        }
        File file = cameraFile;
        cameraFile = null;
        if (resultCode == Activity.RESULT_OK && file.length() > 0) {
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, MediaSource.CAMERA_IMAGE);
        } else if (resultCode == Activity.RESULT_OK) {
            file.delete();
            callbacks.onImagePickerError(new IOException("The camera returned no image"), MediaSource.CAMERA_IMAGE);
        } else {
            file.delete();
            callbacks.onCanceled(MediaSource.CAMERA_IMAGE);
        }
    }

    public static class Builder {

        private final Context context;
        private String folderName = "EasyImage";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String chooserTitle) {
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copyImagesToPublicGalleryFolder) {
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, folderName);
        }
    }
}
