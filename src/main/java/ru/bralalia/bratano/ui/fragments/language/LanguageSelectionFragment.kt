/*
 * Shows the list of selectable languages and passes taps, back presses and restart-dialog choices
 * to LanguageSelectionPresenter, which answers through the LanguageSelectionView methods below.
 * The presenter is created lazily with the profile flag read from arguments. onViewCreated wires
 * the adapter and back button, onActivityCreated asks the presenter for content, and onDestroyView
 * tears the presenter down. A language change takes effect only after the user accepts the restart
 * dialog.
 */
package ru.bralalia.bratano.ui.fragments.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_select_language.*

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.utils.RestartAppUtil

class LanguageSelectionFragment : AbsFragment(), LanguageSelectionView {

    companion object {

        const val TAG = "LanguageSelectionFragment"
        /**
         * Action id of the only menu item in the restart dialog; the dialog's click handler
         * matches on this value.
         */
        private const val ACTION_FINE = 0
        private const val ARG_LANGUAGE_CHANGING_FROM_PROFILE = "ARG_PROFILE"


        /**
         * The flag is kept in arguments, so it survives fragment re-creation; it chooses the close
         * icon over the back arrow and makes the presenter submit the change through the
         * repository first.
         */
        @JvmStatic
        fun newInstance(isLanguageChangingFromProfile: Boolean = false) = LanguageSelectionFragment()
                .apply { arguments = Bundle().apply { putBoolean(ARG_LANGUAGE_CHANGING_FROM_PROFILE, isLanguageChangingFromProfile) } }
    }


    private val adapter = LanguagesAdapter()
    /**
     * Koin builds ResourcesManager with this fragment as its parameter.
     */
    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }
    private val contextDelegate: ContextDelegate by inject()


    /**
     * Missing arguments or a missing key both read as false.
     */
    private fun isLanguageChangingFromProfile(): Boolean = arguments?.getBoolean(ARG_LANGUAGE_CHANGING_FROM_PROFILE, false) ?: false

    private fun getBackButtonResource(): Int = if (isLanguageChangingFromProfile())
        R.drawable.ic_close_greyish_brown
    else
        R.drawable.ic_back_arrow_greyish_brown


    /**
     * Lazy, so the arguments are first read on real use, which is presenter.onCreate in
     * onActivityCreated or a later click.
     */
    private val presenter: LanguageSelectionPresenter by lazy {
        LanguageSelectionPresenter(this, contextDelegate, resourcesManager, isLanguageChangingFromProfile())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_select_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.onItemClick = { presenter.onLanguageClick(it) }

        vBack.setImageResource(getBackButtonResource())
        vBack.setOnClickListener { presenter.onBackClick() }
        rvLanguages.layoutManager = LinearLayoutManager(context)
        rvLanguages.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so showContent fills an adapter already attached to
        // rvLanguages.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is released before the views go away, which disposes its pending request
        // and detaches this view from further callbacks.
        presenter.onDestroy()
        super.onDestroyView()
    }


    override fun showContent(languages: List<LanguagePresentModel>) {
        adapter.setData(languages)
    }

    override fun showRestartAppDialog() {
        val goodString = getString(R.string.good)
        // The dialog is shown only while the fragment has an activity; otherwise nothing appears.
        activity?.let {
            val restartText = getString(R.string.to_change_language_it_is_requierd_to_restart_app)
            // No title, one confirmation item labelled with the "good" string.
            BasicDialogFragment.newInstance("", restartText).apply {
                addMenuItem(MenuItemInfo(ACTION_FINE).text(goodString))
                onItemClickListener = object : OnItemClickListener<MenuItemInfo> {

                    override fun onItemClick(item: MenuItemInfo) {
                        when (item.action) {
                            ACTION_FINE -> presenter.onFineClick()
                        }
                        // The dialog closes after any item click, including when the presenter has
                        // only started an asynchronous request, and allowing state loss avoids a
                        // crash if state was already saved.
                        dismissAllowingStateLoss()
                    }
                }
            }.show(it.supportFragmentManager, "")
        }

    }

    override fun restartApp() {
        // Restart is skipped when the fragment has no context.
        context?.let { RestartAppUtil.restartApp(it) }
    }

    override fun showLoading() {
        vProgress.visible()
    }


    override fun hideLoading() {
        vProgress.gone()
    }

    override fun showUnknownError() {
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        // Closing is delegated to the base fragment's back handling.
        onBackPressed()
    }
}
