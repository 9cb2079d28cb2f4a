package ru.bralalia.bratano.apng

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.IOException

/**
 * Shows animated PNG icons as still pictures: the first frame of the file, which is the PNG's
 * default image. "assets://" paths are read from the app's assets, other paths from files.
 * Decoded pictures are kept by path. A file that cannot be read leaves the view empty.
 */
class ApngImageLoader private constructor() {

    private val cache = HashMap<String, Bitmap>()

    /**
     * The config is taken for the animation's settings; a still picture does not use them.
     */
    fun displayApng(path: String, imageView: ImageView, config: ApngConfig) {
        imageView.setImageBitmap(cache[path] ?: decode(path, imageView)?.also { cache[path] = it })
    }

    private fun decode(path: String, imageView: ImageView): Bitmap? = try {
        if (path.startsWith(ASSETS_SCHEME)) {
            imageView.context.assets.open(path.removePrefix(ASSETS_SCHEME)).use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(path.removePrefix(FILE_SCHEME))
        }
    } catch (e: IOException) {
        null
    }

    /**
     * numPlays -1 plays without end.
     */
    class ApngConfig(
        val numPlays: Int,
        val showLastFrameOnStop: Boolean,
        val autoPlay: Boolean
    )

    companion object {
        private const val ASSETS_SCHEME = "assets://"
        private const val FILE_SCHEME = "file://"

        private val instance = ApngImageLoader()

        @JvmStatic
        fun getInstance(): ApngImageLoader = instance
    }
}
