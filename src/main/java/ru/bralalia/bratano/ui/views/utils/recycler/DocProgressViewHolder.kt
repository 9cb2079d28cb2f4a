/*
 * Holds the item_progress_view layout, inflated without attaching so that RecyclerView can attach
 * it itself.
 */
package ru.bralalia.bratano.ui.views.utils.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R

class DocProgressViewHolder(inflater: LayoutInflater, container: ViewGroup?) : RecyclerView.ViewHolder(
    inflater.inflate(R.layout.item_progress_view, container, false)
)
