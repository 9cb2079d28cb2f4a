/*
 * Backs the dialog's button row. It holds its own copy of the MenuItemInfo entries, shows each
 * entry's text in a row, and reports the tapped entry to onItemClickListener.
 */
package ru.bralalia.bratano.ui.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo
import ru.bralalia.bratano.ui.utils.bindView

class MenuItemAdapter: RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>() {

    internal val menuItems = ArrayList<MenuItemInfo>()

    /**
     * Defaults to a no-op, so taps before a listener is set are ignored.
     */
    var onItemClickListener: OnItemClickListener<MenuItemInfo> = OnItemClickListener {  }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return MenuItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_button, parent, false))
    }

    override fun onBindViewHolder(vh: MenuItemViewHolder, position: Int) {
        val info = menuItems[position]
        vh.tvText.text = info.text
    }

    override fun getItemCount() = menuItems.size

    /**
     * Copies the given list, so later changes to the caller's list show only after another call.
     */
    fun setMenuItems(menuItems: List<MenuItemInfo>) {
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
        notifyDataSetChanged()
    }

    inner class MenuItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val tvText by bindView<TextView>(R.id.tvText)

        init {
            itemView.setOnClickListener {
                val adapterPosition = adapterPosition
                // A holder that is being removed or not yet laid out has no position (-1), and
                // taps on it are dropped.
                if(adapterPosition >= 0) {
                    onItemClickListener.onItemClick(menuItems[adapterPosition])
                }
            }
        }
    }
}
