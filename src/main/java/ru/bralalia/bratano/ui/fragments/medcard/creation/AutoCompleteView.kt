/*
 * Wraps a RecyclerView of suggestions, inflated from the popup layout, into one view. setValues
 * passes the list to its AutoCompleteAdapter, and onItemClick reads and writes that adapter's
 * listener.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration

class AutoCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val rvValues by bindView<RecyclerView>(R.id.rvValues)

    private val adapter = AutoCompleteAdapter()

    /**
     * Setting it here replaces the adapter's listener, and reading it returns that listener.
     */
    var onItemClick: (String) -> Unit
        get() = adapter.onItemClick
        set(listener) {
            adapter.onItemClick = listener
        }

    init {
        // Inflates the popup layout as children of this FrameLayout before the list is set up.
        inflate(context, R.layout.popup_autocomplete_name, this)

        with(rvValues) {
            // this@AutoCompleteView is needed because inside with(rvValues) a plain adapter would
            // mean the RecyclerView's own property.
            adapter = this@AutoCompleteView.adapter
            layoutManager = LinearLayoutManager(context)
            // Passes 104 dp, converted to pixels for the screen density, as the last padding
            // argument; the other three are zero.
            addItemDecoration(PaddingItemDecoration(0, 0, 0, DimensionsConverter.convertDpToPixel(104f, context)))
        }
    }

    fun setValues(values: List<String>) {
        adapter.setData(values)
    }
}
