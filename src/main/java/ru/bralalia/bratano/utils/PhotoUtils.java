/*
 * Helpers for taking or picking a photo and normalising it on disk. A caller makes a timestamped
 * JPEG file with createTempFile, which also stores it in a static slot read by getTempFile and
 * replaced by setTempFile. The caller then passes the file to launchCamera, so the camera app
 * writes into it through a FileProvider URI. After the result comes back, rotatePhoto decodes a
 * downsampled copy, turns the pixels to match the EXIF orientation and rewrites the same file. The
 * permission helpers check or request camera and storage access before this flow starts.
 */
package ru.bralalia.bratano.utils;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtils {
    /**
     * The authority must match a FileProvider authority registered for the app, or getUriForFile
     * throws IllegalArgumentException.
     */
    public static final String FILE_PROVIDER_PACKAGE = "ru.bralalia.bratano.fileprovider";

    /**
     * Holds the last file set by createTempFile or setTempFile. It is static, so every caller
     * shares it, and it keeps its value only while the class stays loaded.
     */
    private static File tempFile;

    public static File createTempFile(Context context) {
        // File.createTempFile adds random characters after the trailing underscore, so two calls
        // in the same second still get different names.
        String tempFileName = "PHOTO_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()) + "_";

        try {
            // If getExternalFilesDir returns null, File.createTempFile falls back to the system
            // temp directory. If an IOException occurs, tempFile keeps its previous value.
            tempFile = File.createTempFile(tempFileName, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));

            return tempFile;
        } catch (IOException e) {
            return null;
        }
    }

    @Nullable
    public static File getTempFile() {
        return tempFile;
    }

    public static void setTempFile(File tempFile) {
        PhotoUtils.tempFile = tempFile;
    }

    public static void rotatePhoto(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());

            // The default of 0 means undefined orientation, which matches no case below, so the
            // pixels stay as they are.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            // Decoding happens before any rotation, so a failed decode leaves the file on disk
            // untouched.
            Bitmap resultBitmap = compressBitmap(file);
            if (resultBitmap == null) {
                return;
            }

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    resultBitmap = rotateImage(resultBitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    resultBitmap = rotateImage(resultBitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    resultBitmap = rotateImage(resultBitmap, 90);
                    break;
            }

            // The file is saved even when no rotation was applied, so every successful call
            // replaces it with the downsampled copy, re-encoded at quality 100.
            saveBitmapInFile(resultBitmap, file);
        } catch (IOException e) {
            // Nothing to do
        }
    }

    private static Bitmap compressBitmap(File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // This first pass fills only outWidth and outHeight and allocates no pixels. The second
        // pass uses those sizes to choose the sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        options.inSampleSize = PhotoUtils.calculateInSampleSize(options, 1024, 1024);

        options.inJustDecodeBounds = false;
        // Gives the decoder a 16 KB scratch buffer.
        options.inTempStorage = new byte[16 * 1024];

        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Returns null if the parent directories cannot be made, the old file cannot be deleted, a new
     * file cannot be created, or the extension is not png, jpg or jpeg. rotatePhoto ignores the
     * return value.
     */
    private static File saveBitmapInFile(Bitmap bitmap, File file) throws IOException {
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                return null;
            }
        }

        if (file.exists()) {
            if (!file.delete()) {
                return null;
            }
        }

        if (!file.createNewFile()) {
            return null;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            // The extension check ignores case. The quality value of 100 has no effect on PNG
            // output.
            if (file.getAbsolutePath().toLowerCase().endsWith(".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(".jpg") || file.getAbsolutePath().toLowerCase().endsWith(".jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }

    /**
     * Returns the largest power of two that keeps both halved sides at or above the requested
     * size. Example: for 4000x3000 against 1024x1024, the halves are 2000 and 1500. Both are at
     * least 1024, so the size becomes 2. Then 1500/2 = 750 is below 1024, so the result is 2 and
     * the image decodes at 2000x1500. Images no larger than 1024 on either side keep 1.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Builds a new bitmap from the whole source through a rotation matrix, with filtering on. For
     * 90 and 270 degrees the width and height swap.
     */
    private static Bitmap rotateImage(Bitmap img, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    /**
     * Opens the image picker for external media. The chosen image's URI arrives in
     * onActivityResult under requestCode.
     */
    public static void launchShowGallery(Activity activity, int requestCode) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        activity.startActivityForResult(pickIntent, requestCode);
    }

    /**
     * Same as the Activity version, but the result is delivered to the fragment.
     */
    public static void launchShowGallery(Fragment fragment, int requestCode) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        fragment.startActivityForResult(pickIntent, requestCode);
    }

    /**
     * Returns false when no app can handle ACTION_IMAGE_CAPTURE. In that case the file stays
     * unused.
     */
    public static boolean launchCamera(Activity activity, File file, int requestCode) {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePhotoIntent.resolveActivity(activity.getPackageManager()) != null) {
            // With EXTRA_OUTPUT set, the camera writes the full-size image into the file instead
            // of returning a thumbnail in the result intent.
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, PhotoUtils.FILE_PROVIDER_PACKAGE, file));

            activity.startActivityForResult(takePhotoIntent, requestCode);

            return true;
        } else {
            return false;
        }
    }

    public static boolean launchCamera(Fragment fragment, File file, int requestCode) {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // getActivity() is used for the package manager and the URI context, so the fragment must
        // be attached to an activity.
        if (takePhotoIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(fragment.getActivity(), PhotoUtils.FILE_PROVIDER_PACKAGE, file));

            fragment.startActivityForResult(takePhotoIntent, requestCode);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true if either permission was missing and a request for both was sent; the answer
     * arrives in onRequestPermissionsResult under requestCode. Returns false if both were already
     * granted.
     */
    public static boolean requestWriteAndCameraPermissions(Activity activity, int requestCode) {
        if (ActivityCompat.checkSelfPermission(activity, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE}, requestCode);

            return true;
        }

        return false;
    }

    public static boolean hasWriteAndCameraPermissions(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
