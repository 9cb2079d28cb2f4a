/*
 * Opens for one patient id passed by launchForResult and fills the name fields, birthday and round
 * photo from the cached patient record. Tapping the photo shows the photo source display. Its
 * camera or gallery callback hands an image stream to pickPhoto, and the picked file goes to
 * updatePhoto for upload. The delete link asks for confirmation before deletePatient runs. Upload
 * and delete share one request subscription, so starting either cancels the other, and failed
 * requests show a dialog whose retry repeats the same call.
 */
package ru.bralalia.bratano.ui.activities.editmedcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.repositories.patient.PatientCloudDataSource
import ru.bralalia.bratano.api.repositories.patient.PatientCloudDataSourceImpl
import ru.bralalia.bratano.api.repositories.patient.PatientRepository
import ru.bralalia.bratano.api.repositories.patient.PatientRepositoryImpl
import ru.bralalia.bratano.cache.repository.patient.PatientCacheRepository
import ru.bralalia.bratano.model.image.RxImagePicker
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.activities.AMyActivity
import ru.bralalia.bratano.ui.displays.impl.SelectPhotoSourceDisplay
import ru.bralalia.bratano.ui.displays.listeners.SelectPhotoSourceDisplayListener
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.EditMedcardTextView
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * Shows a patient's medcard data, changes its photo and deletes it. A deleted medcard finishes the
 * screen with RESULT_OK.
 */
class EditMedcardActivity : AMyActivity(), SelectPhotoSourceDisplayListener {

    /**
     * The extra key is shared by launchForResult, which writes the id, and onCreate, which reads
     * it back.
     */
    companion object {
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        /**
         * Starts the screen for a result, so the caller receives requestCode with RESULT_OK once
         * the medcard is deleted.
         */
        @JvmStatic
        fun launchForResult(activity: Activity, requestCode: Int, patientId: Long) {
            val intent = Intent(activity, EditMedcardActivity::class.java)
            intent.putExtra(EXTRA_PATIENT_ID, patientId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val progress: View by bindView(R.id.toolbar_progress_bar)
    private val ivPhoto: ImageView by bindView(R.id.activity_edit_medcard_img_photo)
    private val vLastName: EditMedcardTextView by bindView(R.id.activity_edit_medcard_view_last_name)
    private val vName: EditMedcardTextView by bindView(R.id.activity_edit_medcard_view_name)
    private val vMiddleName: EditMedcardTextView by bindView(R.id.activity_edit_medcard_view_middle_name)
    private val vBirthday: EditMedcardTextView by bindView(R.id.activity_edit_medcard_view_birthday)
    private val vDelete: View by bindView(R.id.activity_edit_medcard_txt_delete)
    private val displayContainer: ViewGroup by bindView(R.id.activity_edit_medcard_view_group_display_container)

    /**
     * The repository carries the delete request and the cloud data source carries the photo
     * upload; each activity instance makes its own.
     */
    private val patientRepository: PatientRepository = PatientRepositoryImpl()
    private val patientCloudDataSource: PatientCloudDataSource = PatientCloudDataSourceImpl()

    /**
     * Stays -1 when the intent has no id extra, since onCreate uses -1 as the default too.
     */
    private var patientId = -1L
    /**
     * Shared by updatePhoto and deletePatient: each disposes it before subscribing, so a new
     * upload or delete cancels whichever request is still running.
     */
    private var disposableRequest: Disposable? = null
    private var disposableImagePick: Disposable? = null
    private lateinit var selectPhotoSourceDisplay: SelectPhotoSourceDisplay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_medcard)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.edit)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.back_arrow)
        }

        patientId = intent.getLongExtra(EXTRA_PATIENT_ID, -1L)
        // When the cache has no record for this id, nothing is filled in and no photo is loaded.
        PatientCacheRepository(false, false).get(patientId)?.let { patient ->
            vLastName.setText(patient.lastName)
            vName.setText(patient.name)
            vMiddleName.setText(patient.middleName)
            // A null birthday leaves the field untouched; otherwise it shows as day.month.year, so
            // 5 March 1990 becomes 05.03.1990.
            patient.birthdayDate?.let { vBirthday.setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it)) }
            // Uses the 360x360 photo's path; with no such photo the path is null and Glide falls
            // back to the avatar_holder error drawable, which is also shown while loading.
            GlideApp.with(ivPhoto)
                    .load(patient.getPhotoInfoBySize("360x360")?.path)
                    .circleCrop()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(ivPhoto)
        }

        selectPhotoSourceDisplay = SelectPhotoSourceDisplay(this, displayContainer, false)
        selectPhotoSourceDisplay.setSelectPhotoSourceDisplayListener(this)

        ivPhoto.setOnClickListener { selectPhotoSourceDisplay.show() }
        vDelete.setOnClickListener {
            // Deletion runs only from the confirmation dialog's callback, never directly from the
            // tap.
            EditMedcardDialogFactory.createPatientDeleteConfirmationDialog(this) { deletePatient() }
                    .addTo(R.id.root_container, supportFragmentManager)
        }
    }

    override fun onDestroy() {
        // Disposing both subscriptions stops their callbacks from touching views or showing
        // dialogs after the activity is gone.
        disposableRequest.disposeIfNotNull()
        disposableImagePick.disposeIfNotNull()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSelectPhotoSourceCamera() {
        // Each choice makes a new picker on the support fragment manager and passes its file
        // stream to pickPhoto.
        pickPhoto(RxImagePicker.newInstance(supportFragmentManager).requestCameraImage())
    }

    override fun onSelectPhotoSourceGallery() {
        pickPhoto(RxImagePicker.newInstance(supportFragmentManager).requestGalleryImage())
    }

    override fun onSelectDocument() {

    }

    /**
     * A picked file goes straight to upload; a failed pick only logs and shows a toast, with no
     * retry dialog.
     */
    private fun pickPhoto(request: Observable<File>) {
        disposableImagePick.disposeIfNotNull()
        disposableImagePick = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatePhoto(it) }, {
                    it.printStackTrace()
                    Toast.makeText(this, R.string.failed_to_update_photo, Toast.LENGTH_SHORT).show()
                })
    }

    private fun updatePhoto(photo: File) {
        disposableRequest.disposeIfNotNull()
        progress.visibility = View.VISIBLE
        // The id is narrowed to Int for the cloud call, while deletePatient passes the Long as is.
        disposableRequest = patientCloudDataSource.addPhoto(patientId.toInt(), photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progress.visibility = View.GONE
                    // On success the local file, not a server copy, is shown with the same circle
                    // crop as in onCreate.
                    GlideApp.with(ivPhoto).load(photo).circleCrop().into(ivPhoto)
                }, {
                    progress.visibility = View.GONE
                    // Retry calls updatePhoto with the same file, which disposes the failed
                    // request and shows progress again.
                    EditMedcardDialogFactory.createFailedToUpdatePhotoDialog(this) { updatePhoto(photo) }
                            .addTo(R.id.root_container, supportFragmentManager)
                })
    }

    private fun deletePatient() {
        disposableRequest.disposeIfNotNull()
        progress.visibility = View.VISIBLE
        disposableRequest = patientRepository.delete(patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress is left visible here because the screen closes at once; RESULT_OK
                    // tells the caller the medcard is gone.
                    setResult(Activity.RESULT_OK)
                    finish()
                }, {
                    progress.visibility = View.GONE
                    // Retry reruns deletePatient directly, without asking for confirmation again.
                    EditMedcardDialogFactory.createFailedToDeleteMedcardDialog(this) { deletePatient() }
                            .addTo(R.id.root_container, supportFragmentManager)
                })
    }
}
