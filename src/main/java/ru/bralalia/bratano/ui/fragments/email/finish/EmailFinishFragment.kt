/*
 * Shows a bottom sheet with a title and advice text that newInstance puts into the fragment's
 * arguments, plus a close icon and an OK button that both hide the sheet. The sheet opens
 * collapsed with expandable content. OK also logs a GO_OK analytics event for the
 * LOYALTY_EARN_MAIL_SUCCESS screen. When the sheet reaches the hidden state, its callback pops the
 * back stack up to and including the entry named "AddEmailFragment", so dismissing the sheet also
 * removes that earlier screen.
 */
package ru.bralalia.bratano.ui.fragments.email.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.utils.bindView

class EmailFinishFragment : BottomFragment() {
    private val tvAdvice: TextView by bindView(R.id.tvAdvice)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvOk: TextView by bindView(R.id.tvOk)
    private val ivClose: ImageView by bindView(R.id.ivClose)

    private val title: String
        get() {
            // If the arguments or the key are missing, this falls back to an empty string, so the
            // text views are never given null.
            return arguments?.getString(ARG_TITLE, "") ?: ""
        }

    private val description: String
        get() {
            return arguments?.getString(ARG_DESCRIPTION, "") ?: ""
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_email_finish, container, false)
        // The base class builds the outer view. addContentView combines it with this layout, and
        // the result is returned as the fragment's root.
        return addContentView(super.onCreateView(inflater, container, savedInstanceState), view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandContentEnabled(true)
        collapse()
        tvAdvice.text = description
        tvTitle.text = title
        ivClose.setOnClickListener { hide() }
        tvOk.setOnClickListener { okClick() }
    }

    private fun okClick() {
        // A new Analytic is built on each call, and its screen is the one getAnalytic always uses.
        MasterAnalytics.getInstance().event(getAnalytic().getScreen(), UserDid.GO_OK)
        hide()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once the sheet is hidden, also leave the add-email screen
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fragmentManager: FragmentManager?
                    fragmentManager = if (activity != null) {
                        requireActivity().supportFragmentManager
                    } else {
                        null
                    }
                    // POP_BACK_STACK_INCLUSIVE removes the named entry as well as everything above
                    // it. If no entry has that name, nothing is removed.
                    fragmentManager?.popBackStackImmediate("AddEmailFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Logs the back action before the base class handles it.
        getAnalytic().goBack()
        super.onBackPressed()
    }

    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.LOYALTY_EARN_MAIL_SUCCESS)
    }

    companion object {
        const val TAG: String = "EmailFinishFragment_TAG"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"

        /**
         * The values are stored in the arguments bundle rather than in fields, so they survive
         * when the system recreates the fragment.
         */
        fun newInstance(title: String, description: String): EmailFinishFragment {
            val fragment = EmailFinishFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            fragment.arguments = args
            return fragment
        }
    }
}
