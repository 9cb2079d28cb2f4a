/*
 * Shows languages as rows with a name and a divider, and passes the tapped row's model to
 * onItemClick. Rows read their items from the data list inherited from DataAdapter.
 */
package ru.bralalia.bratano.ui.fragments.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_language.view.*

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.adapters.DataAdapter
import ru.bratano.tools.android.view.goneIf

class LanguagesAdapter : DataAdapter<LanguagePresentModel, LanguagesAdapter.LanguageViewHolder>() {
    
    /**
     * The default does nothing, so taps are ignored until a callback is assigned.
     */
    var onItemClick: (LanguagePresentModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(v)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // The holder learns whether this row is the final index so it can set the divider for that
        // row. For example, with 3 items only position 2 gets isLast true.
        holder.bind(data[position], position == data.lastIndex)
    }

    inner class LanguageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        
        init {
            // The listener is attached once per holder and looks up the item when the tap happens,
            // so a recycled holder reports the row it shows now. getOrNull returns null for
            // adapterPosition -1, and that tap is dropped.
            itemView.setOnClickListener { data.getOrNull(adapterPosition)?.let(onItemClick) }
        }
        
        fun bind(language: LanguagePresentModel, isLast: Boolean) {
            itemView.tvLanguage.text = language.languageName
            itemView.vDivider.goneIf(isLast)
        }
        
    }
}
