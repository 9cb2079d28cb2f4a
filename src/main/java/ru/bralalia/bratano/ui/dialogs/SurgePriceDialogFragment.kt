/*
 * Shows a full-width dialog with no title bar, containing a title, a body text and an icon loaded
 * through Glide, which the OK button closes. newInstance stores the three strings in the arguments
 * bundle. The getters read them back, falling back to empty strings. onActivityCreated binds them
 * to the views, which exist once onCreateView has inflated the layout.
 */
package ru.bralalia.bratano.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView

class SurgePriceDialogFragment : DialogFragment() {

    val ivIcon: ImageView by bindView(R.id.ivIcon)
    val tvTitle: TextView by bindView(R.id.tvTitle)
    val tvContent: TextView by bindView(R.id.tvContent)
    val btnOk: View by bindView(R.id.btnOk)

    /**
     * Read from arguments on every access rather than cached, so the values come back with the
     * restored bundle after recreation; missing arguments or a missing key give "".
     */
    private val title: String
        get() = arguments?.getString(ARGUMENT_TITLE, "").orEmpty()

    private val content: String
        get() = arguments?.getString(ARGUMENT_CONTENT, "").orEmpty()

    private val icon: String
        get() = arguments?.getString(ARGUMENT_ICON, "").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            theme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_surge_price, container, false)

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width with height fitting the content; without this the
        // dialog keeps the theme's default size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tvTitle.text = title
        tvContent.text = content
        // An empty or unloadable icon source falls back to ic_surge through error, and placeholder
        // shows the same drawable while loading.
        GlideApp.with(ivIcon).load(icon)
            .centerInside()
            .placeholder(R.drawable.ic_surge)
            .error(R.drawable.ic_surge)
            .into(ivIcon)

        btnOk.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "SurgePriceDialogFragment_TAG"

        const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        const val ARGUMENT_CONTENT = "ARGUMENT_CONTENT"
        const val ARGUMENT_ICON = "ARGUMENT_ICON"

        @JvmStatic
        fun newInstance(title: String, content: String, icon: String): DialogFragment =
            SurgePriceDialogFragment().apply {
                // The bundle is attached before the fragment is added, so the getters above can
                // read it once the views are bound.
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putString(ARGUMENT_CONTENT, content)
                    putString(ARGUMENT_ICON, icon)
                }
            }
    }
}
