/*
 * Shows a mixed list of senior and middle document items, one view type each. getItemViewType
 * picks the type from the model's subclass, onCreateViewHolder builds the matching view in code,
 * and onBindViewHolder maps the model together with a last-item flag into the view's present
 * model. Both holders are inner classes, so they read the adapter's data list, click callback and
 * mappers.
 */
package ru.bralalia.bratano.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.OnItemClick
import ru.bralalia.bratano.ui.views.doc.DocItemMiddleView
import ru.bralalia.bratano.ui.views.doc.DocItemSeniorPresentModel
import ru.bralalia.bratano.ui.views.doc.DocItemSeniorView
import ru.bralalia.bratano.ui.views.doc.MiddlePresentModel

class DocSuperAdapter(
    private val seniorMapper : Mapper<ListItemModel<SeniorItemPresentModel<*>>, DocItemSeniorPresentModel> = SeniorPresentItemToModelMapper(),
    private val middleMapper : Mapper<ListItemModel<MiddleItemPresentModel<*>>, MiddlePresentModel> = MiddlePresentItemToModelMapper(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val data = mutableListOf<DocItemPresentModel>()

    var onItemClick: OnItemClick<DocItemPresentModel> = {}

    /**
     * Replaces the whole list and rebinds every row, with no per-item change animations.
     */
    fun setData(data: List<DocItemPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than senior, including an unknown one, gets a middle holder.
        return if (viewType == VIEW_TYPE_SENIOR) SeniorViewHolder(parent.context)
        else  MiddleViewHolder(parent.context)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val presentModel = data[position]
        // The last-item flag is true only at lastIndex; with three items, only position 2 gets
        // true. A holder whose type does not match the model is left unbound.
        if (holder is SeniorViewHolder && presentModel is SeniorItemPresentModel<*>){
            holder.show(presentModel, position == data.lastIndex)
        }
        else if (holder is MiddleViewHolder && presentModel is MiddleItemPresentModel<*>){
            holder.show(presentModel, position == data.lastIndex)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every subclass of the sealed class; a new
        // subclass has to be handled here.
        return when(data[position]){
            is MiddleItemPresentModel<*> -> VIEW_TYPE_MIDDLE
            is SeniorItemPresentModel<*> -> VIEW_TYPE_SENIOR
        }

    }

    inner class SeniorViewHolder(
        context: Context,
        private val senior: DocItemSeniorView = applyParams(
            v = DocItemSeniorView(
                context = context,
            )
        )
    ) : RecyclerView.ViewHolder(senior) {

        init {
            senior.setOnClickListener {
                // The position is read at click time, and getOrNull ignores clicks while the
                // holder has no valid position, for example -1.
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        fun show(model: SeniorItemPresentModel<*>, isLastItem: Boolean) {
            senior.show(
                model = seniorMapper.map(
                    ListItemModel(model, isLastItem)
                )
            )
        }
    }

    /**
     * Views created in code have no layout params, so each row gets full width and content height.
     */
    private fun <T : View> applyParams(v: T): T {
        v.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        return v
    }

    inner class MiddleViewHolder(
        context: Context,
        private val middle: DocItemMiddleView = applyParams(
            v = DocItemMiddleView(
                context = context,
            )
        )
    ) : RecyclerView.ViewHolder(middle) {

        init {
            middle.setOnClickListener {
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        fun show(model: MiddleItemPresentModel<*>, isLastItem: Boolean) {
            middle.show(
                presentModel = middleMapper.map(
                    ListItemModel(model, isLastItem)
                )
            )
        }
    }

    companion object {
        private const val VIEW_TYPE_MIDDLE = 1
        private const val VIEW_TYPE_SENIOR = 2
    }
}
