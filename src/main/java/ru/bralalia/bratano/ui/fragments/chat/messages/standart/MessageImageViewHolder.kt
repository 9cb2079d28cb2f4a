/*
 * Binds a chat message that carries an image. The base binding runs first, then Glide loads the
 * file path as a bitmap into ivImage, and the click callback passes the whole message to the
 * listener. When the bitmap arrives, it is re-encoded as a low-quality JPEG and the view is
 * resized to a fixed landscape or portrait box before the image is set. The download overlay,
 * progress view and indicator follow the file's cached and loading flags.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.standart

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageFlexibleViewHolder
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.RadialProgressView

/**
 * Класс для вывода сообщений с изображением в чате.
 */
class MessageImageViewHolder(
    parent: ViewGroup,
    user: Boolean,
    private val onItemClickListener: OnItemClickListener<ChatMessage>
) : MessageFlexibleViewHolder(parent, user, R.layout.item_chat_image_message) {


    /**
     * Sizes in dp for the long and short sides of the image box, and the JPEG quality, on a 0 to
     * 100 scale, used when re-encoding loaded bitmaps.
     */
    companion object {
        const val MIN_SIZE_DP = 160f
        const val MAX_SIZE_DP = 240f

        const val COMPRESS_QUALITY_PERCENT = 15
    }

    private val ivImage: ImageView by bindView(R.id.flMessage)
    private val flDownload: View by bindView(R.id.flDownload)
    private val ivIndicator: ImageView by bindView(R.id.ivIndicator)
    private val rpvProgress: RadialProgressView by bindView(R.id.rpv)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)

        message?.let {
            setPhoto(ivImage, it)

            itemView.setOnClickListener { onItemClickListener.onItemClick(message) }

            it.file?.let { file ->
                flDownload.visibility = if (file.isCached) View.GONE else View.VISIBLE

                if (file.isLoading) {
                    rpvProgress.visibility = View.VISIBLE
                    rpvProgress.progress = file.loadingProgress
                    ivIndicator.setImageResource(R.drawable.cross_white)
                } else {
                    rpvProgress.visibility = View.GONE
                    ivIndicator.setImageResource(R.drawable.arrow_down_white)
                }
            }
        }
    }

    private fun setPhoto(imageView: ImageView, message: ChatMessage) {
        GlideApp.with(imageView)
            .asBitmap()
            .load(message.file.path)
            .placeholder(R.drawable.gray_placeholder)
            .error(R.drawable.gray_placeholder)
            .into(object : BitmapImageViewTarget(imageView) {

                // Runs only after a successful load. While loading or after an error, the gray
                // placeholder is shown and the view's size is not touched.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    var newResource = compressBitmap(resource, COMPRESS_QUALITY_PERCENT)
                    setImageViewOrientation(MAX_SIZE_DP, MIN_SIZE_DP, newResource, imageView)
                    super.onResourceReady(newResource, transition)
                }
            })
    }

    /**
     * A bitmap at least as wide as it is tall gets the long side as its width. For example,
     * 800x600 or 500x500 gives a box 240 dp wide and 160 dp tall, while 600x800 gives one 160 dp
     * wide and 240 dp tall.
     */
    private fun setImageViewOrientation(longestSizeDp: Float, shortestSizeDp: Float, resource: Bitmap, target: ImageView) {
        val max = DimensionsConverter.convertDpToPixel(longestSizeDp, target.context)
        val min = DimensionsConverter.convertDpToPixel(shortestSizeDp, target.context)
        if (resource.width >= resource.height) {
            target.layoutParams.height = min
            target.layoutParams.width = max
        } else {
            target.layoutParams.height = max
            target.layoutParams.width = min
        }
    }

    /**
     * Encodes to JPEG in memory and decodes the bytes back, so the result keeps its dimensions but
     * carries JPEG quality loss. use closes the stream afterwards.
     */
    private fun compressBitmap(resource: Bitmap, compressPercent: Int): Bitmap {
        var newResource = resource
        ByteArrayOutputStream().use {
            newResource.compress(Bitmap.CompressFormat.JPEG, compressPercent, it)
            val byteArray = it.toByteArray()
            newResource = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }
        return newResource
    }

}
