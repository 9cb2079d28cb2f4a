/*
 * Runs the screen for creating a medical card, collecting last, first and middle names, a
 * birthday, a kinship and a photo, and passes each user action to AddMedcardPresenter, which calls
 * back through the AddMedcardView methods to update the views. The date, kinship and check bottom
 * sheets open over android.R.id.content only when no fragment with the same tag is already in the
 * activity's fragment manager. The photo-source sheet is built once and reused. Photo requests go
 * through RxImagePicker, with one Disposable kept for the current request. The two name suggestion
 * popups are hidden before any sheet or picker is shown.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.joda.time.LocalDate
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.data.present.SingleSelectionPresentModel
import ru.bralalia.bratano.model.image.RxImagePicker
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.chat.ChatBottomFragment
import ru.bralalia.bratano.ui.fragments.date.BottomDatePickerFragment
import ru.bralalia.bratano.ui.fragments.medcard.creation.check.BottomCheckMedcardFragment
import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.BottomKinshipPickerFragment
import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.Kinship
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.ActivityUtils
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.showKeyboard
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class AddMedcardFragment : AbsFragment(), AddMedcardView {

    /**
     * Koin resolves the ResourcesManager with this fragment passed as its parameter.
     */
    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }
    /**
     * Created lazily on first access, whether that comes from a view listener, onViewCreated or
     * the onMedcardCreatedListener property; the repository argument is the
     * AddMedcardRepositoryImpl object itself.
     */
    private val presenter: AddMedcardPresenter by lazy {
        AddMedcardPresenter(this, resourcesManager, AddMedcardRepositoryImpl)
    }

    private val ivPhoto: ImageView by bindView(R.id.ivPhoto)
    private val tilLastName: TextInputLayout by bindView(R.id.tilLastName)
    private val tilFirstName: TextInputLayout by bindView(R.id.tilFirstName)
    private val tilMiddleName: TextInputLayout by bindView(R.id.tilMiddleName)
    private val layoutBirthday: View by bindView(R.id.layoutBirthday)
    private val tvBirthdayLabel: TextView by bindView(R.id.tvBirthdayFloatingLabel)
    private val tvBirthdayText: TextView by bindView(R.id.tvBirthdayText)
    private val layoutKinship: View by bindView(R.id.layoutKinship)
    private val tvKinshipLabel: TextView by bindView(R.id.tvKinshipFloatingLabel)
    private val tvKinshipText: TextView by bindView(R.id.tvKinshipText)
    private val vClose: View by bindView(R.id.vClose)
    private val tvReady: TextView by bindView(R.id.tvReady)
    private val vPopupRoot: ConstraintLayout by bindView(R.id.vPopupRoot)
    private val vContent: NestedScrollView by bindView(R.id.vContent)
    private val vAdditionalSpace: View by bindView(R.id.vAdditionalSpace)

    /**
     * Bound once through bindView, while the first-name popup is looked up with findViewById each
     * time it is used.
     */
    private val vAutocompleteViewMiddleName: AutoCompleteView by bindView(R.id.vAutocompleteMiddleName)


    /**
     * At most one error snackbar is kept, so a new one replaces the old one instead of stacking.
     */
    private var snackbarError: Snackbar? = null

    /**
     * Built in onViewCreated and reused for every photo click; onBackPressed checks whether it is
     * added so back closes it first.
     */
    private var selectPhotoSourceFragment: ChatBottomFragment? = null

    /**
     * Holds the current image-pick subscription; each new request disposes the previous one, and
     * onDestroyView disposes it so a late result cannot reach the presenter after onDestroy.
     */
    private var disposableImagePickRequest: Disposable? = null

    companion object {
        const val TAG = "AddMedcardFragment"
        /**
         * Item ids for the photo-source sheet, matched against item.id in its click listener
         * below.
         */
        const val ATTACH_CAMERA = 0
        const val ATTACH_GALLERY = 1

        @JvmStatic
        fun newInstance() = AddMedcardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_medcard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard is hidden before the presenter reacts, so it does not cover the sheet that
        // may open next.
        ivPhoto.setOnClickListener {
            hideKeyboard()
            presenter.onPhotoClick()
        }
        layoutBirthday.setOnClickListener { presenter.onBirthdayClick() }
        layoutKinship.setOnClickListener { presenter.onKinshipClick() }
        vClose.setOnClickListener { presenter.onCloseClick() }
        tvReady.setOnClickListener { presenter.onReadyClick() }

        // Picking a suggestion notifies the presenter, then writes the value and puts the cursor
        // at its end; setText also fires the first-name watcher below, so the presenter then
        // receives onFirstNameChanged with the same text.
        requireView().findViewById<AutoCompleteView>(R.id.vAutocompleteName)
            .onItemClick = {
                presenter.onSuggestionFirstNameClick(it)
                tilFirstName.editText?.setText(it)
                tilFirstName.editText?.setSelection(it.length)
            }

        vAutocompleteViewMiddleName.onItemClick = {
            presenter.onSuggestionMiddleNameClick(it)
            tilMiddleName.editText?.setText(it)
            tilMiddleName.editText?.setSelection(it.length)
        }

        // Each watcher sends the full current text on every change, with null turned into an empty
        // string.
        tilLastName.editText?.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onLastNameChanged(s?.toString() ?: "")
            }
        })

        tilFirstName.editText?.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onFirstNameChanged(s?.toString() ?: "")
            }
        })

        tilMiddleName.editText?.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onMiddleNameChanged(s?.toString() ?: "")
            }
        })

        // Focus changes for the first and middle names go to the presenter, which decides when to
        // show suggestions; the last name has no focus listener.
        tilFirstName.editText?.setOnFocusChangeListener { v, hasFocus ->
            presenter.onNameFocusChanged(hasFocus)
        }
        tilMiddleName.editText?.setOnFocusChangeListener { v, hasFocus ->
            presenter.onMiddleNameFocusChanged(hasFocus)
        }

        // Two items in a fixed order, camera then gallery, both drawn in the same colour.
        selectPhotoSourceFragment = ChatBottomFragment().apply {
            setData(
                listOf(
                    SingleSelectionPresentModel(
                        ATTACH_CAMERA,
                        this@AddMedcardFragment.getString(R.string.take_a_photo),
                        R.color.greyish_brown
                    ),
                    SingleSelectionPresentModel(
                        ATTACH_GALLERY,
                        this@AddMedcardFragment.getString(R.string.select_from_the_gallery),
                        R.color.greyish_brown
                    )
                )
            )

            setOnItemClickListener(object : OnItemClickListener<SingleSelectionPresentModel> {
                override fun onItemClick(item: SingleSelectionPresentModel) {
                    // The sheet is closed before any dispatch, so an id matching neither constant
                    // just closes it.
                    hideSelectPhotoSourceContainer()

                    when (item.id) {
                        ATTACH_CAMERA -> {
                            presenter.onSelectCameraPhotoSource()
                            return
                        }
                        ATTACH_GALLERY -> {
                            presenter.onSelectGalleryPhotoSource()
                            return
                        }
                    }
                }
            })
        }

        // Fill the height left below the content with the additional space
        if (ViewCompat.isLaidOut(vContent) && !vContent.isLayoutRequested) {
            // The spacer takes the viewport height minus the scroll child's height, for example
            // 1800 - 1500 = 300 px; if the child is taller, Math.max keeps the result at 0.
            vAdditionalSpace.apply {
                updateLayoutParams {
                    height = Math.max(0, vContent.height - vContent.getChildAt(0).height)
                }
            }
        } else {
            // If vContent has not been measured yet, its heights are unknown, so the calculation
            // waits for its next layout pass.
            vContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so the spacer is sized once and the relayout
                    // that resizing causes does not run the calculation again.
                    v.removeOnLayoutChangeListener(this)
                    vAdditionalSpace.apply {
                        updateLayoutParams {
                            height = Math.max(0, vContent.height - vContent.getChildAt(0).height)
                        }
                    }
                }
            })
        }

        // Focus is set at once, but showing the keyboard is posted to the view's queue so it runs
        // after the current setup finishes.
        tilLastName.editText?.requestFocus()

        tilLastName.editText?.post {
            tilLastName.editText?.let { showKeyboard(it) }
        }

        // Called last, so every listener and the photo sheet exist before the presenter starts
        // pushing state to the view.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Any pending pick is cancelled and the popups are hidden before the presenter is
        // destroyed and the views are released.
        disposableImagePickRequest.disposeIfNotNull()

        hideAutocomplete()

        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showSelectPhotoSourceContainer() {
        hideAutocomplete()

        // Opened with the tag "ChatBottomFragment"; unlike the other sheets, no existing-fragment
        // check is done here.
        selectPhotoSourceFragment?.let { it.open(activity, android.R.id.content, "ChatBottomFragment") }
    }

    override fun hideSelectPhotoSourceContainer() {
        selectPhotoSourceFragment?.hide()
    }

    override fun pickImageFromCameraSource() {
        hideAutocomplete()

        disposableImagePickRequest.disposeIfNotNull()

        // The camera request is subscribed on the io scheduler and observed on the main thread;
        // both the result and any error go to the presenter.
        disposableImagePickRequest = RxImagePicker.newInstance(childFragmentManager)
            .requestCameraImage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                presenter.onImagePicked(it)
            }, {
                presenter.onImagePickedError(it)
            })
    }

    override fun pickImageFromGallerySource() {
        hideAutocomplete()

        // Replaces any running request the same way as the camera path, so only one pick is active
        // at a time.
        disposableImagePickRequest.disposeIfNotNull()

        disposableImagePickRequest = RxImagePicker.newInstance(childFragmentManager)
            .requestGalleryImage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                presenter.onImagePicked(it)
            }, {
                presenter.onImagePickedError(it)
            })
    }

    override fun showPhoto(file: File) {
        // Glide shows the empty-avatar drawable while loading and on error, and crops the loaded
        // file to a circle.
        GlideApp.with(ivPhoto)
            .load(file)
            .error(R.drawable.ic_empty_avatar_holder)
            .placeholder(R.drawable.ic_empty_avatar_holder)
            .circleCrop()
            .into(ivPhoto)
    }

    override fun showDatePicker(minDate: LocalDate, maxDate: LocalDate, startSelectedDate: LocalDate) {
        hideKeyboard()
        // The tag checked here is the one passed to open below; if a picker is already shown or
        // isTransactionAllowed returns false, the call does nothing.
        val appFragment = activity?.supportFragmentManager?.findFragmentByTag("BottomDatePickerFragment")
        if (appFragment == null && isTransactionAllowed()) {

            hideAutocomplete()
            val fragment = BottomDatePickerFragment.newInstance(
                minDate, maxDate, startSelectedDate, getString(R.string.further)
            )
            // The picked date goes to the presenter, which decides what showBirthday receives.
            fragment.onDatePickListener = { presenter.onDatePicked(it) }
            fragment.open(activity, android.R.id.content, "BottomDatePickerFragment")
        }
    }

    override fun showBirthday(date: String) {
        // The text colour and the floating label's visibility change together, so the label sits
        // above the chosen value.
        tvBirthdayText.setTextColor(context.compatColor(R.color.greyish_brown))
        tvBirthdayText.text = date
        tvBirthdayLabel.visibility = View.VISIBLE
    }

    override fun hideBirthday() {
        // Only the value text is hidden; the floating label keeps whatever visibility it had.
        tvBirthdayText.visibility = View.GONE
    }

    override fun showKinshipPicker(
        startSelectedKinshipId: Int,
        selectedName: String,
        selectedLastName: String,
        selectedMiddleName: String,
        listener: (Kinship) -> Unit
    ) {
        hideKeyboard()
        val appFragment = activity?.supportFragmentManager?.findFragmentByTag("BottomKinshipPickerFragment")
        if (appFragment == null && isTransactionAllowed()) {

            hideAutocomplete()
            val fragment = BottomKinshipPickerFragment.newInstance(
                startSelectedKinshipId, selectedName, selectedLastName, selectedMiddleName
            )
            // The presenter's callback is handed straight to the sheet, so the fragment never sees
            // the chosen Kinship.
            fragment.onKinshipPickListener = listener
            fragment.open(activity, android.R.id.content, "BottomKinshipPickerFragment")
        }
    }

    override fun showKinship(kinship: String) {
        tvKinshipText.setTextColor(context.compatColor(R.color.greyish_brown))
        tvKinshipText.text = kinship
        tvKinshipLabel.visibility = View.VISIBLE
    }

    override fun hideKinship() {
        tvKinshipText.visibility = View.GONE
    }

    override fun hideKeyboard() {
        activity?.let { ActivityUtils.hideSoftwareKeyboard(it) }
    }

    override fun setReadyButtonEnable(enabled: Boolean) {
        tvReady.isEnabled = enabled
        // The enabled state and the colour are set together: dodger_blue when enabled, greyish
        // when disabled.
        tvReady.setTextColor(context.compatColor(if (enabled) R.color.dodger_blue else R.color.greyish))
    }

    override fun showCheckInfoFragment(listener: (Patient) -> Unit) {
        hideKeyboard()
        val appFragment =
            activity?.supportFragmentManager?.findFragmentByTag("BottomCheckMedcardFragment")
        // Same guard as the other sheets: one check sheet at a time, and only while transactions
        // are allowed.
        if (appFragment == null && isTransactionAllowed()) {

            hideAutocomplete()
            BottomCheckMedcardFragment.newInstance().apply {
                // The presenter's listener receives the Patient when the check sheet reports a
                // created card.
                onMedcardCreatedListener = listener
                open(this@AddMedcardFragment.activity, android.R.id.content, "BottomCheckMedcardFragment")
            }
        }
    }

    override fun showNotEnoughPermissions() {
        // Dismissing the previous snackbar first means repeated permission failures show only one
        // message.
        snackbarError?.dismiss()
        snackbarError = CustomSnackbar.make(
            requireView(),
            getString(R.string.application_does_not_have_enough_permissions),
            Snackbar.LENGTH_LONG
        )
        snackbarError?.show()
    }

    override fun back() {
        // Presenter-triggered closing goes through onBackPressed, so an open photo-source sheet is
        // closed instead of the screen.
        onBackPressed()
    }

    override fun onBackPressed() {
        // While the photo-source sheet is added, back only hides it; otherwise the keyboard is
        // hidden and the default handling runs.
        if (selectPhotoSourceFragment?.isAdded == true) {
            selectPhotoSourceFragment?.hide()
        } else {
            hideKeyboard()
            super.onBackPressed()
        }
    }

    private fun showAutoCompletePopup(view: View) {
        // Both popups are hidden first, so at most one is visible, and the content background is
        // set to white_inactive behind it.
        hideAutocomplete()
        vContent.setBackgroundColor(activity.compatColor(R.color.white_inactive))
        view.visibility = View.VISIBLE
    }

    override fun showAutocompleteName(values: List<String>) {
        val autocomplete = requireView().findViewById<AutoCompleteView>(R.id.vAutocompleteName)
        autocomplete.setValues(values)
        // The values are replaced on every call, but the popup is opened only when hidden, because
        // opening it would hide it first.
        if (autocomplete.visibility != View.VISIBLE) {
            showAutoCompletePopup(autocomplete)
        }
    }

    override fun showAutocompleteMiddleName(values: List<String>) {
        vAutocompleteViewMiddleName.setValues(values)
        if (vAutocompleteViewMiddleName.visibility != View.VISIBLE) {
            showAutoCompletePopup(vAutocompleteViewMiddleName)
        }
    }

    override fun hideAutocomplete() {
        // Restores the white content background that showAutoCompletePopup changed, and hides both
        // popups whichever one was open.
        vContent.setBackgroundColor(activity.compatColor(R.color.white))

        requireView().findViewById<AutoCompleteView>(R.id.vAutocompleteName).visibility = View.GONE
        vAutocompleteViewMiddleName.visibility = View.GONE
    }

    /**
     * Stored on the presenter, not the fragment; reading or setting it creates the presenter
     * through the lazy delegate if needed.
     */
    var onMedcardCreatedListener: (patient: Patient) -> Unit
        get() = presenter.onMedcardCreatedListener
        set(value) {
            presenter.onMedcardCreatedListener = value
        }

}
