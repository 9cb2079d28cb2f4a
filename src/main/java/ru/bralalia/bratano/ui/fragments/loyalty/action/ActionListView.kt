/*
 * A LinearLayout that inflates a title and a RecyclerView of actions, fills them from an
 * ActionListPresentModel through show, and passes item clicks through the adapter's callback.
 * getVisibleActions reads the display size and returns the actions whose item views lie inside
 * that screen rectangle.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.action

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.childs
import ru.bralalia.bratano.ui.views.utils.windowManager
import ru.bralalia.bratano.ui.views.utils.isOnScreen

class ActionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvTitle by bindView<TextView>(R.id.tvTitle)
    private val rvActions by bindView<RecyclerView>(R.id.rvActions)

    /**
     * Has no backing field: reading or setting it goes straight to the adapter's onItemClick, so a
     * handler set here replaces the adapter's.
     */
    var onActionClick: (action: ActionPresentModel) -> Unit
        get() = adapter.onItemClick
        set(value) {
            adapter.onItemClick = value
        }

    private val adapter = ActionListAdapter()

    init {
        inflate(context, R.layout.view_action_list_view, this)
        rvActions.adapter = adapter
        rvActions.layoutManager = LinearLayoutManager(context)
        rvActions.isNestedScrollingEnabled = false
    }

    fun show(model: ActionListPresentModel) {
        tvTitle.text = model.title
        adapter.setData(model.items)
    }

    fun getVisibleActions() : List<ActionPresentModel> {
        val point = Point()
        val display = context.windowManager.defaultDisplay
        display.getSize(point)
        val screen = Rect(0, 0, point.x, point.y)

        // Only child views currently attached to the RecyclerView are checked. Views whose adapter
        // position is NO_POSITION are dropped before the action lookup.
        return rvActions.childs
                .filter { it.isOnScreen(screen) }
                .map { rvActions.getChildAdapterPosition(it) }
                .filter { it != RecyclerView.NO_POSITION }
                .map { adapter.getAction(it) }
    }
}
