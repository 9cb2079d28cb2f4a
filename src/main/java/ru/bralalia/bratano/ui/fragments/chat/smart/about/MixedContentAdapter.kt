/*
 * Shows a list of mixed text and image blocks, picking a row layout for each item from its type
 * string. getItemViewType maps the type to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder picks the bind call by holder class. setData replaces the whole
 * list and redraws every row. Of the two holders, only the image holder reports clicks, through
 * onItemClickedListener.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.present.MixedContentPresentModel
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView

class MixedContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val content = ArrayList<MixedContentPresentModel>()

    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing. The property is read at
     * click time, so replacing it also affects rows already on screen.
     */
    var onItemClickedListener: OnItemClickListener<MixedContentPresentModel> = OnItemClickListener {}

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = content[position]

        // The holder class follows from getItemViewType. An item of type "image" reaches
        // ImageContentViewHolder, which loads its content as an image; every other item shows its
        // content as text.
        when (vh) {
            is TextContentViewHolder -> vh.bind(item)
            is ImageContentViewHolder -> vh.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type except VIEW_TYPE_IMAGE, VIEW_TYPE_TEXT included, falls back to the text
        // layout.
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                val view = inflater.inflate(R.layout.item_image_content, parent, false)
                ImageContentViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_text_content, parent, false)
                TextContentViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = content[position]

        // The match is exact and case-sensitive. A type such as "Image" becomes a text row, which
        // shows the content string as plain text.
        return when (item.type) {
            "image" -> VIEW_TYPE_IMAGE
            else -> VIEW_TYPE_TEXT
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the passed list do not
     * affect the rows. notifyDataSetChanged rebinds every row without item animations.
     */
    fun setData(data: List<MixedContentPresentModel>) {
        content.clear()
        content.addAll(data)

        notifyDataSetChanged()
    }

    private class TextContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView by bindView(R.id.tvContent)

        fun bind(item: MixedContentPresentModel) {
            tvText.text = item.content
        }
    }

    /**
     * Declared inner so the click handler can read the adapter's content and listener.
     */
    private inner class ImageContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivImage: ImageView by bindView(R.id.ivImage)

        init {
            itemView.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while the row is being removed or laid
                // out again. getOrNull turns that case into no callback instead of an exception.
                content.getOrNull(adapterPosition)?.let { onItemClickedListener.onItemClick(it) }
            }
        }

        fun bind(item: MixedContentPresentModel) {
            // When a holder is reused, the new Glide request into the same ImageView replaces the
            // old one. The placeholder shows while the image loads, and the error drawable shows
            // if the load fails.
            GlideApp.with(ivImage)
                .load(item.content)
                .centerCrop()
                .roundCorners(8, itemView.context)
                .placeholder(R.drawable.gray_placeholder)
                .error(R.drawable.gray_8dp)
                .into(ivImage)
        }
    }

    companion object {
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_IMAGE = 1
    }
}
