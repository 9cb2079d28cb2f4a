/*
 * Presenter for the new-medcard screen that collects the surname, first name, middle name,
 * birthday, kinship and an optional photo from the view. Each input updates its field and
 * re-evaluates readiness, so the ready button is enabled only once all five required values are
 * set. Autocomplete for first and middle names queries the FIO repository on asyncScheduler and
 * delivers results on mainScheduler, keeping one query at a time. A tapped suggestion is
 * remembered so that the text change it causes is accepted without a new query. On ready the data
 * goes to AddMedcardRepository.retain, and onDestroy calls reset.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.Kinship
import ru.bralalia.bratano.utils.DateUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * Schedulers, the date format, analytics and the FIO repository have defaults, so callers can
 * supply their own; timerDelayMilliseconds is the pause between hiding the keyboard and showing a
 * picker.
 */
class AddMedcardPresenter(view: AddMedcardView,
                          private val rm: ResourcesManager,
                          private val addMedcardRepository: AddMedcardRepository,
                          private val asyncScheduler: Scheduler = Schedulers.io(),
                          private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
                          private val birthdayDateFormat: String = "d * yyyy",
                          private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
                          private val fioRepository: FioRepository = FioRepositoryImpl(),
                          private val timerDelayMilliseconds: Long = 100) : Presenter<AddMedcardView>(view) {

    /**
     * Holds the current retain or reset subscription; it is disposed before being replaced, so
     * only one runs at a time.
     */
    private var disposableMedcardRepository: Disposable? = null
    /**
     * Shared by the first and middle name queries, so starting or hiding one cancels whichever is
     * pending and a stale result cannot reach the view.
     */
    private var disposableAutocomplete: Disposable? = null

    /**
     * Birthday and kinship stay null until picked and are required; image is optional and is
     * passed on as null if no photo was chosen.
     */
    private var birthday: LocalDate? = null
    private var kinship: Kinship? = null
    private var image: File? = null

    /**
     * При успешном создании медкарты
     */
    var onMedcardCreatedListener: (Patient) -> Unit = {}

    private var lastName: String = ""
    private var firstName: String = ""
    private var middleName: String = ""

    override fun onCreate() {

    }

    /**
     * Pending queries and a pending retain are cancelled first, and then the repository's locally
     * stored medcard data is cleared in the background.
     */
    override fun onDestroy() {
        disposableAutocomplete.disposeIfNotNull()
        disposableMedcardRepository.disposeIfNotNull()
        disposableMedcardRepository = addMedcardRepository.reset()
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    detachView()
                }, {

                })
        detachView()
    }

    /**
     * Обработка событий фотографии
     */
    fun onPhotoClick() {
        view?.showSelectPhotoSourceContainer()
    }

    /**
     * Обработка изображения
     */
    fun onSelectCameraPhotoSource() {
        view?.pickImageFromCameraSource()
    }

    /**
     * Обработка изображения
     */
    fun onSelectGalleryPhotoSource() {
        view?.pickImageFromGallerySource()
    }

    fun onImagePicked(file: File) {
        image = file
        view?.showPhoto(file)
    }

    fun onImagePickedError(e: Throwable) {
        // Only this exact message shows the permissions notice; any other picking error produces
        // no feedback.
        if (e.message == "NOT_ENOUGH_PERMISSIONS") {
            view?.showNotEnoughPermissions()
        }
    }

    /**
     * Обработка событий autocomplete
     */
    fun onNameFocusChanged(isFocused: Boolean) {
        // Gaining focus queries suggestions for the current first name; losing focus cancels a
        // pending query and hides the list.
        if (isFocused) {
            requestFirstNameAutocomplete()
        } else {
            hideAutocomplete()
        }
    }

    fun onMiddleNameFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            requestMiddleNameAutoComplete()
        } else {
            hideAutocomplete()
        }
    }

    private fun hideAutocomplete() {
        disposableAutocomplete.disposeIfNotNull()
        view?.hideAutocomplete()
    }

    /**
     * Text of the last tapped suggestion; an empty string means no suggestion is waiting to be
     * matched.
     */
    private var mLastSuggestionName: String = ""
    private var mLastSuggestionMiddleName: String = ""

    private fun requestFirstNameAutocomplete() {
        disposableAutocomplete.disposeIfNotNull()
        // An empty result goes through hideAutocomplete, so the popup closes rather than showing
        // an empty list.
        disposableAutocomplete = fioRepository.autocompleteName(firstName)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({ list ->
                    if (list.isEmpty()) {
                        hideAutocomplete()
                    } else {
                        view?.showAutocompleteName(list)
                    }
                }, {

                })
    }

    private fun requestMiddleNameAutoComplete() {
        disposableAutocomplete.disposeIfNotNull()
        disposableAutocomplete = fioRepository.autocompleteMiddleName(middleName)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({ list ->
                    if (list.isEmpty()) {
                        hideAutocomplete()
                    } else {
                        view?.showAutocompleteMiddleName(list)
                    }
                }, {

                })
    }

    fun onLastNameChanged(inputText: String) {
        lastName = inputText
        checkIfMedcardIsReadyToCreate()
    }

    fun onFirstNameChanged(inputTexts: String) {
        // Example: tapping "Anna" sets the marker to "Anna", the field then reports "Anna", it
        // matches, and the popup closes without a new query. Typing "Ann" afterwards does not
        // match, so the marker is cleared and "Ann" is queried.
        if (mLastSuggestionName != inputTexts) {
            mLastSuggestionName = ""
            firstName = inputTexts
            requestFirstNameAutocomplete()
        } else { // если подсказка
            view?.hideAutocomplete()
            firstName = mLastSuggestionName
        }

        checkIfMedcardIsReadyToCreate()
    }

    fun onMiddleNameChanged(inputText: String) {
        // Same suggestion matching as for the first name, using the middle-name marker and query.
        if (mLastSuggestionMiddleName != inputText) {
            mLastSuggestionMiddleName = ""
            middleName = inputText
            requestMiddleNameAutoComplete()
        } else {
            view?.hideAutocomplete()
            middleName = mLastSuggestionMiddleName
        }

        checkIfMedcardIsReadyToCreate()
    }

    /**
     * Дата рождения
     */

    fun onBirthdayClick() {
        view?.hideKeyboard()

        // The picker opens on the main thread after the delay, bounded by today and the date 150
        // years earlier, and preselects the stored birthday or today if none is set.
        Completable.timer(timerDelayMilliseconds, TimeUnit.MILLISECONDS, asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    val date = LocalDate.now()
                    val minDate = date.minusYears(150)

                    view?.showDatePicker(minDate, date, birthday ?: date)
                })
    }

    fun onDatePicked(date: LocalDate) {
        if (date.toString().isBlank()) {
            view?.hideBirthday()
        } else {
            // Stores the date, shows it formatted with birthdayDateFormat, rechecks readiness and
            // logs the birthday analytics event.
            birthday = date
            view?.apply {
                showBirthday(DateUtils.formatDate(rm, date.toDate(), birthdayDateFormat))
            }
            checkIfMedcardIsReadyToCreate()

            masterAnalytics.medcardCreationBirthdayType()
        }
    }

    /**
     * Kinship
     */

    fun onKinshipClick() {
        view?.hideKeyboard()

        Completable.timer(timerDelayMilliseconds, TimeUnit.MILLISECONDS, asyncScheduler)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // An id of -1 tells the picker that no kinship is selected yet; the current
                    // names are passed along, and onKinshipPicked is called with the choice.
                    view?.showKinshipPicker(kinship?.id ?: -1,
                            firstName,
                            lastName,
                            middleName,
                            this::onKinshipPicked)
                })

    }

    internal fun onKinshipPicked(kinship: Kinship) {

        // A blank title hides the kinship row but leaves any previously stored kinship unchanged.
        if (kinship.title.isBlank()) {
            view?.hideKinship()
        } else {
            this.kinship = kinship
            view?.showKinship(kinship.title)
            checkIfMedcardIsReadyToCreate()
        }
    }

    /**
     * Готовность
     */
    private fun checkIfMedcardIsReadyToCreate() {
        view?.setReadyButtonEnable(isAllRequiredInfoProvided())
    }

    /**
     * Whitespace-only names count as missing; the photo is not required.
     */
    private fun isAllRequiredInfoProvided(): Boolean {
        return lastName.isNotBlank() &&
                firstName.isNotBlank() &&
                middleName.isNotBlank() &&
                birthday != null &&
                kinship != null
    }

    /**
     * Закрыть фрагмент
     */
    fun onCloseClick() {
        view?.back()
    }

    /**
     * Завершаем создание медкарты
     */
    fun onReadyClick() {
        // Copying the mutable properties into locals lets Kotlin smart-cast them to non-null for
        // MedcardInfo.
        val birthday = birthday
        val kinship = kinship

        if (birthday != null && kinship != null) {
            val medcardInfo = MedcardInfo(lastName,
                    firstName,
                    middleName,
                    birthday,
                    kinship,
                    image)

            disposableMedcardRepository.disposeIfNotNull()
            // When retain completes, the view opens the check-info screen and receives
            // onMedcardCreatedListener to call once the medcard is created.
            disposableMedcardRepository = addMedcardRepository.retain(medcardInfo)
                    .subscribeOn(asyncScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({
                        view?.showCheckInfoFragment(onMedcardCreatedListener)
                    })
        }
    }

    /**
     * This must run before the field reports the same text to onFirstNameChanged; otherwise that
     * change is treated as typing and a new query starts.
     */
    fun onSuggestionFirstNameClick(name: String) {
        mLastSuggestionName = name
    }

    fun onSuggestionMiddleNameClick(name: String) {
        mLastSuggestionMiddleName = name
    }

}
