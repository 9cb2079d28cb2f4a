package ru.bralalia.bratano.ui.fragments.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView

class ChatsListRecyclerViewAdapter : RecyclerView.Adapter<ChatsListRecyclerViewAdapter.ViewHolder>() {

    private val data = mutableListOf<ChatPresentModel>()
    private var itemClickListener: OnItemClickListener<ChatPresentModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_chats_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle.text = item.title
        holder.tvSubtitle.text = item.subtitle
        holder.tvUnread.text = item.unread.toString()
        holder.tvUnread.visibility = if (item.unread > 0) View.VISIBLE else View.GONE
        holder.vDelimiter.visibility = if (item.isShowFullDelimiter) View.VISIBLE else View.GONE
        GlideApp.with(holder.ivPhoto)
                .load(item.photo)
                .circleCrop()
                .placeholder(R.drawable.avatar_holder)
                .error(R.drawable.avatar_holder)
                .into(holder.ivPhoto)
        holder.itemView.setOnClickListener {
            data.getOrNull(holder.adapterPosition)?.let { itemClickListener?.onItemClick(it) }
        }
    }

    override fun getItemCount() = data.size

    fun setData(chats: List<ChatPresentModel>) {
        data.clear()
        data.addAll(chats)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<ChatPresentModel>) {
        this.itemClickListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivPhoto by bindView<ImageView>(R.id.ivPhoto)
        val tvTitle by bindView<TextView>(R.id.tvTitle)
        val tvSubtitle by bindView<TextView>(R.id.tvSubtitle)
        val tvUnread by bindView<TextView>(R.id.tvUnread)
        val vDelimiter by bindView<View>(R.id.vDelimiter)
    }
}
