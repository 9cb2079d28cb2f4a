/*
 * Shows a dialog with an optional title and message and a row of buttons built from MenuItemInfo
 * entries. Title and content travel in the arguments bundle set by newInstance. Menu items and the
 * click listener sit in fields that callers fill before the dialog is shown. Once the activity is
 * created, the texts are bound with blank ones hidden, and the items go to a MenuItemAdapter laid
 * out by a wrapping flexbox. Button clicks and any dismissal reach the same listener.
 */
package ru.bralalia.bratano.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo
import ru.bralalia.bratano.ui.utils.bindView

class BasicDialogFragment : DialogFragment() {

    /**
     * Copied into the adapter only in onActivityCreated, so items added after that are not shown.
     */
    val menuItems = ArrayList<MenuItemInfo>()

    private val adapter = MenuItemAdapter()

    private val tvTitle by bindView<TextView>(R.id.tvTitle)

    private val tvContent by bindView<TextView>(R.id.tvContent)

    private val rvButtons by bindView<RecyclerView>(R.id.rvButtons)


    fun addMenuItem(menuItemInfo: MenuItemInfo) {
        menuItems.add(menuItemInfo)
    }

    /**
     * Delegates to the adapter, so it can be set before the view exists, and buttons and dismissal
     * both read the same listener.
     */
    var onItemClickListener: OnItemClickListener<MenuItemInfo>
        get() = adapter.onItemClickListener
        set(value) {
            adapter.onItemClickListener = value
        }

    /**
     * Falls back to an empty string when there are no arguments or no title, which then hides the
     * title view.
     */
    private val title
        get() = arguments?.getString(ARGUMENT_TITLE, "") ?: ""

    private val content
        get() = arguments?.getString(ARGUMENT_CONTENT, "") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here because the dialog is built after onCreate and takes its style at that point.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_basic_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        tvTitle.text = title
        tvTitle.visibility = if (tvTitle.text.isNotBlank()) View.VISIBLE else View.GONE

        tvContent.text = content
        tvContent.visibility = if (tvContent.text.isNotBlank()) View.VISIBLE else View.GONE

        // Buttons flow left to right and wrap onto new lines when they do not fit. They are pushed
        // to the end of each line and to the bottom of it.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.alignItems = AlignItems.FLEX_END
        layoutManager.justifyContent = JustifyContent.FLEX_END
        rvButtons.layoutManager = layoutManager
        adapter.setMenuItems(menuItems)
        rvButtons.overScrollMode = View.OVER_SCROLL_NEVER
        rvButtons.adapter = adapter

        // Any dismissal, including back press or an outside tap, reaches the same listener as a
        // MenuItemInfo built from ACTION_DISMISS. Listeners must tell that apart from button
        // clicks. The fragment's own onDismiss runs first, so the dismissed dialog's fragment is
        // removed as with the listener this one replaces.
        dialog?.setOnDismissListener { onDismiss(it); onItemClickListener.onItemClick(MenuItemInfo(ACTION_DISMISS)) }
    }


    companion object {

        const val TAG = "BasicDialogFragment_TAG"

        const val ACTION_DISMISS: Int = -1

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CONTENT = "ARGUMENT_CONTENT"

        @JvmStatic
        fun newInstance(title: String, content: String): BasicDialogFragment {
            val fragment = BasicDialogFragment()
            // Kept in arguments so the texts are restored with the fragment, unlike menuItems and
            // the listener, which live only in fields.
            val args = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putString(ARGUMENT_CONTENT, content)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
