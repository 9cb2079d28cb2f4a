/*
 * Abstract fragment for a single large text input, with a title, description, apply and close
 * buttons, and progress and error areas. It is driven by a presenter that subclasses supply
 * through createPresenter. The presenter receives the clicks and every text change; it is started
 * in onViewCreated and stopped in onDestroyView. Its callbacks switch the screen between loading,
 * error and content states. Loading disables both the input and the button, an error re-enables
 * the input but keeps the button off, and content sets the button from the model.
 */
package ru.bralalia.bratano.ui.fragments.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.showKeyboard
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.views.AutoSizeEditText
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.DocProgressView
import ru.bralalia.bratano.ui.views.TypefacedTextView
import ru.bralalia.bratano.ui.views.doc.button.DocButton

abstract class BigInputFragment<V: BigInputView> : AbsFragment(), BigInputView {
    /**
     * Built by createPresenter on first access and then reused for the life of this fragment
     * instance, even when its view is recreated.
     */
    private val presenter: BigInputPresenter<V> by lazy { createPresenter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_big_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            presenter.onCloseClick()
        }

        requireView().findViewById<DocButton>(R.id.vApply).setOnClickListener {
            presenter.onApplyClick()
        }

        requireView().findViewById<AutoSizeEditText>(R.id.etInput).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is passed as an empty string, so the presenter always receives
                // non-null text.
                presenter.onInputTextChange(s?.toString() ?: "")
            }
        })

        requireView().findViewById<AutoSizeEditText>(R.id.etInput).requestFocus()

        // Deferred with post, so the keyboard request runs after the current view setup has
        // finished and focus has been requested.
        requireView().findViewById<AutoSizeEditText>(R.id.etInput).post {
            showKeyboard(requireView().findViewById<AutoSizeEditText>(R.id.etInput))
        }

        // Started after all listeners are attached, so state the presenter pushes right away lands
        // on a fully wired screen.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the superclass tears down the view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showLoading() {
        requireView().findViewById<DocButton>(R.id.vApply).isEnabled = false
        requireView().findViewById<LinearLayout>(R.id.vErrorContainer).gone()
        requireView().findViewById<TypefacedTextView>(R.id.tvText).gone()
        requireView().findViewById<DocProgressView>(R.id.vProgress).visible()
        requireView().findViewById<AutoSizeEditText>(R.id.etInput).isEnabled = false
    }

    /**
     * The apply button stays disabled here; only a later show call can enable it again.
     */
    override fun showError(message: String) {
        requireView().findViewById<DocButton>(R.id.vApply).isEnabled = false
        requireView().findViewById<TypefacedTextView>(R.id.tvText).gone()
        requireView().findViewById<DocProgressView>(R.id.vProgress).gone()
        requireView().findViewById<LinearLayout>(R.id.vErrorContainer).visible()
        requireView().findViewById<TypefacedTextView>(R.id.tvError).text = message
        requireView().findViewById<AutoSizeEditText>(R.id.etInput).isEnabled = true
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    /**
     * Only shows a snackbar and leaves the current loading, error or content state as it is.
     */
    override fun showNoConnectionError() {
        CustomSnackbar.make(
            requireView(),
            getString(R.string.you_are_not_connected_to_the_internet),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun show(model: BigInputPresentModel) {
        requireView().findViewById<DocProgressView>(R.id.vProgress).gone()
        requireView().findViewById<LinearLayout>(R.id.vErrorContainer).gone()
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setImageResource(
            if (model.isBack) R.drawable.ic_back_arrow_greyish_brown
            else R.drawable.ic_close_greyish_brown
        )
        requireView().findViewById<TypefacedTextView>(R.id.tvTitle).text = model.title
        requireView().findViewById<AutoSizeEditText>(R.id.etInput).hint = model.inputHint
        // The text is replaced only when it differs from what is shown. setText would fire the
        // watcher above, send the same text back to the presenter and reset the cursor while the
        // user types. For example, model text "ab" with field text "ab" gives null, and nothing is
        // set.
        val inputText = model.inputText.takeIf { it != requireView().findViewById<AutoSizeEditText>(R.id.etInput).text.toString() }
        if (inputText != null) {
            requireView().findViewById<AutoSizeEditText>(R.id.etInput).setText(inputText)
        }
        requireView().findViewById<TypefacedTextView>(R.id.tvText).text = model.description
        // A blank description, for example one made only of spaces, hides the text view.
        requireView().findViewById<TypefacedTextView>(R.id.tvText).goneIf(model.description.isBlank())
        requireView().findViewById<AutoSizeEditText>(R.id.etInput).isEnabled = true

        requireView().findViewById<DocButton>(R.id.vApply).isEnabled = model.isButtonEnabled
        requireView().findViewById<DocButton>(R.id.vApply).text = model.applyText
    }

    override fun close() {
        hideKeyboard()
        // The keyboard is hidden first, while this fragment is still the one on screen.
        onBackPressed()
    }

    abstract fun createPresenter(): BigInputPresenter<V>
}
