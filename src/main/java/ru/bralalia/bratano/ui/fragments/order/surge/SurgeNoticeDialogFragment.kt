/*
 * Shows a surge-pricing notice dialog and reports the user's agreement through `onAgreeListener`.
 * `newInstance` packs the title, price, content, time slot id and an optional icon into the
 * arguments bundle. `onActivityCreated` reads that bundle back to fill the views and wire the
 * buttons. Agreeing passes the stored time slot id to the listener and then dismisses; cancelling
 * only dismisses.
 */
package ru.bralalia.bratano.ui.fragments.order.surge

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView

class SurgeNoticeDialogFragment : DialogFragment() {


    private val ivIcon: ImageView by bindView(R.id.ivIcon)
    private val tvSurgePrice: TextView by bindView(R.id.tvSurgePrice)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvContent: TextView by bindView(R.id.tvContent)

    private val vCancel: View by bindView(R.id.vCancel)
    private val vOk: View by bindView(R.id.vOk)

    /**
     * Defaults to a no-op and is not stored in the arguments. A fragment instance the system
     * recreates starts with the no-op again unless the caller reassigns it.
     */
    var onAgreeListener: (timeSlotId: String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps whatever theme is already set and only drops the dialog title bar.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_surge_notice, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because by then the dialog and its window exist. It replaces the default
        // window background with a transparent one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let { super.onViewCreated(it, savedInstanceState) }

        // The icon source is chosen by which key is present. A URL string wins over a drawable id.
        // If neither key exists, an empty string is loaded and Glide shows ic_surge through
        // placeholder/error. The drawable branch falls back to -1 if the key maps to a non-int
        // value.
        GlideApp.with(ivIcon)
                .load(
                        when {
                            arguments?.containsKey(ARG_ICON_URL) == true -> arguments?.getString(ARG_ICON_URL, "")
                            arguments?.containsKey(ARG_ICON_DRAWABLE) == true -> arguments?.getInt(ARG_ICON_DRAWABLE, -1)
                            else -> ""
                        }
                )
                .centerInside()
                .placeholder(R.drawable.ic_surge)
                .error(R.drawable.ic_surge)
                .into(ivIcon)

        // Missing keys give empty text rather than null.
        tvTitle.text = arguments?.getString(ARG_TITLE, "")
        tvSurgePrice.text = arguments?.getString(ARG_SURGE_PRICE, "")
        tvContent.text = arguments?.getString(ARG_CONTENT, "")

        vCancel.setOnClickListener {
            dismiss()
        }

        vOk.setOnClickListener {
            // Sends an empty string if the time slot id is absent, so the listener never receives
            // null.
            onAgreeListener(arguments?.getString(ARG_TIME_SLOT_ID) ?: "")

            dismiss()
        }
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SURGE_PRICE = "ARG_SURGE_PRICE"
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_TIME_SLOT_ID = "ARG_TIME_SLOT_ID"
        private const val ARG_ICON_DRAWABLE = "ARG_ICON_DRAWABLE"
        private const val ARG_ICON_URL = "ARG_ICON_URL"

        const val TAG = "SurgeNoticeDialogFragment"

        @JvmStatic
        fun newInstance(title: String,
                        surgePrice: String,
                        content: String,
                        timeSlotId: String,
                        iconUrl: String? = null,
                        iconDrawable: Int? = null): SurgeNoticeDialogFragment = SurgeNoticeDialogFragment()
                .apply {
                    // Stored as fragment arguments so the values survive the system recreating the
                    // fragment.
                    arguments = Bundle()
                            .apply {
                                putString(ARG_TITLE, title)
                                putString(ARG_SURGE_PRICE, surgePrice)
                                putString(ARG_CONTENT, content)
                                putString(ARG_TIME_SLOT_ID, timeSlotId)

                                // Only one icon key is ever written, so a URL takes precedence.
                                // For example, passing both an iconUrl and an iconDrawable stores
                                // just ARG_ICON_URL. Passing neither stores no icon key, and the
                                // dialog shows ic_surge.
                                if (iconUrl != null) {
                                    putString(ARG_ICON_URL, iconUrl)
                                } else if (iconDrawable != null) {
                                    putInt(ARG_ICON_DRAWABLE, iconDrawable)
                                }
                            }
                }
    }
}
