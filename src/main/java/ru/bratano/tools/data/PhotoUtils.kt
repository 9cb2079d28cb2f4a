/*
 * Photo helpers for Android: they open the gallery or camera for a result, and check or request
 * camera and storage-write permissions. They also create a timestamped temporary JPEG in the app's
 * pictures directory, decode images downsampled, and rotate them by their EXIF orientation. A
 * typical camera flow calls createTmpFile, then passes the file to launchCamera, then runs
 * rotatePhoto on that same file once the result arrives. The last created temporary file is kept
 * in tempFile.
 */
package ru.bratano.tools.data

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import ru.bratano.tools.android.IntentUtils
import ru.bratano.tools.android.resources.calculateInSampleSize
import ru.bratano.tools.android.resources.rotate
import ru.bratano.tools.android.resources.saveInFile
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
object PhotoUtils {

    /**
     * Set by createTmpFile on success and left unchanged when creation fails.
     */
    var tempFile: File? = null

    @Suppress("DEPRECATION")
    fun openGallery(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(IntentUtils.pickPhotoIntent(), requestCode)
    }

    @Suppress("DEPRECATION")
    fun openGallery(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(IntentUtils.pickPhotoIntent(), requestCode)
    }

    /**
     * True only when both WRITE_EXTERNAL_STORAGE and CAMERA are granted.
     */
    fun hasWriteAndCameraPermissions(activity: Activity): Boolean {
        val permissionWrite = ActivityCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        val permissionCamera =
            ActivityCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED
        return permissionWrite && permissionCamera
    }

    /**
     * Returns true when a permission request was launched, so the answer will arrive in the
     * activity's permission callback; returns false when both are already granted.
     */
    fun requestWriteAndCameraPermissions(activity: Activity, requestCode: Int): Boolean {
        val permissionWrite = ActivityCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        val permissionCamera =
            ActivityCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED
        return if (permissionWrite && permissionCamera) false
        else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE),
                requestCode
            )
            true
        }
    }

    /**
     * Decodes a downsampled copy of the photo, turns it by the original file's EXIF orientation,
     * and writes it back over the same file. Returns null if decoding or saving fails.
     */
    fun rotatePhoto(photo: File?): File? {
        if (photo == null) return null
        var result: File? = null
        compressBitmap(photo)?.let { tempBitmap ->

            val exif = ExifInterface(photo.absolutePath)

            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            // Orientations other than the three rotations, including undefined and mirrored ones,
            // leave the bitmap unrotated.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> tempBitmap.rotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> tempBitmap.rotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> tempBitmap.rotate(270f)
                else -> tempBitmap
            }?.let { bitmap ->
                bitmap.saveInFile(photo)?.let { result = it }
            }
        }

        return result
    }

    fun createTmpFile(context: Context): File? {
        var file: File? = null
        // Locale.ROOT keeps the timestamp digits in ASCII whatever the device locale is.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val imageFileName = "PHOTO_" + timeStamp + "_"

        try {
            // createTempFile adds its own unique part between the prefix and ".jpg"; an
            // IOException leaves the result null.
            tempFile = File.createTempFile(
                imageFileName,
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            file = tempFile
        } catch (ignored: IOException) {
        }
        return file
    }


    /**
     * Two decode passes: the first reads only the image dimensions, and the second decodes pixels
     * at the sample size chosen for a size-by-size target. A null file returns null.
     */
    fun compressBitmap(photo: File?, size: Int = 1024): Bitmap? {
        var compressedBitmap: Bitmap? = null
        photo?.apply {

            val REQUIRED_SIZE = size

            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(this.absolutePath, options)

            val filePath = this.absolutePath

            //Find the correct scale value.
            options.inSampleSize = options.calculateInSampleSize(REQUIRED_SIZE, REQUIRED_SIZE)
            options.inJustDecodeBounds = false
            // The scratch buffer scales with size: the default 1024 gives 16384 bytes.
            options.inTempStorage = ByteArray(16 * size)
            compressedBitmap = BitmapFactory.decodeFile(filePath, options)
        }
        return compressedBitmap
    }

    fun launchCamera(
        activity: Activity,
        file: File,
        requestCode: Int,
        fileProviderPackage: String
    ): Boolean {
        // fileProviderPackage is used as the FileProvider authority, so it must match one declared
        // in the manifest, and the file must be in a path that provider exposes.
        val uri: Uri = FileProvider.getUriForFile(activity, fileProviderPackage, file)
        val cameraIntent = IntentUtils.takePictureIntent(uri)
        // When no app can handle the capture intent, nothing is started and the method returns
        // false.
        return cameraIntent.resolveActivity(activity.packageManager)?.let {
            activity.startActivityForResult(cameraIntent, requestCode)
            true
        } ?: false
    }

    fun launchCamera(
        fragment: Fragment,
        file: File,
        requestCode: Int,
        fileProviderPackage: String
    ): Boolean {
        // Throws if the fragment is not attached to an activity.
        return launchCamera(fragment.activity!!, file, requestCode, fileProviderPackage)
    }
}
