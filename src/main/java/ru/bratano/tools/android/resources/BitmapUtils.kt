package ru.bratano.tools.android.resources

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream

/**
 * Calculate sample size for the [BitmapFactory.Options] in order to **minimize the size of the bitmap** when decoding
 * a file.
 * @param reqWidth - Target bitmap width.
 * @param reqHeight - Target bitmap height.
 * @return Number of pixels in one dimension that correspond to one pixel in the decoded [Bitmap]. If 1 - no sampling
 * is performed.
 */
fun BitmapFactory.Options.calculateInSampleSize(reqWidth: Int, reqHeight: Int): Int {
    // outWidth and outHeight must already be filled, for example by a bounds-only decode.
    var sampleSize = 1
    val height: Int = outHeight
    val width: Int = outWidth
    if (height > reqHeight || width > reqWidth) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2
        // Stops while both halves still cover the target. 4000x3000 with a 500x500 target gives 2,
        // then 4. At 8, 375 < 500 stops it, so the result is 4 and the image decodes at 1000x750.
        while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
            sampleSize *= 2
        }
    }
    return sampleSize
}

/**
 * Rotate bitmap.
 * @param angle - rotation degrees.
 */
fun Bitmap.rotate(angle: Float): Bitmap {
    val w = width
    val h = height
    val matrix = Matrix()
    matrix.postRotate(angle)
    // Filtering smooths the edges of a rotation that is not a right angle.
    return Bitmap.createBitmap(this, 0, 0, w, h, matrix, true)
}

/**
 * Saves bitmap to File in best quality. Only PNG and JPEG formats are supported.
 * @param file target [File].
 * @return Stored file if success. Null if failed or if the file extension is not supported.
 */
fun Bitmap.saveInFile(file: File): File? {
    // The whole path is lower-cased, so ".PNG" and ".JPG" also match. An unsupported extension
    // returns before the existing file is touched.
    val ext = file.absolutePath.toLowerCase()
    val fileType = when {
        ext.endsWith(".png") -> Bitmap.CompressFormat.PNG
        ext.endsWith(".jpeg") || ext.endsWith(".jpg") -> Bitmap.CompressFormat.JPEG
        else -> return null
    }
    // Check that parent directory exists or create new one
    if (!file.parentFile.exists() && !file.parentFile.mkdirs())
        return null
    // Delete existing file
    if (file.exists() && !file.delete())
        return null
    // Create new file
    if (!file.createNewFile())
        return null
    FileOutputStream(file).use {
        // Quality 100 is the JPEG maximum. PNG is lossless and ignores it.
        compress(fileType, 100, it)
    }
    return file
}
