/*
 * Turns a camera shot or a gallery pick into an RxJava stream of one File, using a headless
 * fragment that launches the system intents and receives their results. Each request recreates the
 * result, cancel and attach subjects. It then launches its intent right away or after onAttach,
 * and for the camera only after the permission check completes. It returns the result subject cut
 * off by the cancel subject. In onActivityResult a camera shot is downsampled, rotated by its EXIF
 * orientation and rewritten in place, while a gallery pick is resolved to a path through
 * MediaStore. Both paths go through tempFile before the file is emitted.
 */
package ru.bralalia.bratano.model.image

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.bralalia.bratano.model.permissions.PermissionsRepositoryImpl
import ru.bralalia.bratano.ui.utils.isCanHandleIntent
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class RxImagePicker : Fragment(), ImagePicker {

    companion object {
        /**
         * Passed as the authority to FileProvider.getUriForFile, so it has to match the authority
         * of a FileProvider declared by the app.
         */
        const val FILE_PROVIDER_PACKAGE = "ru.bralalia.bratano.fileprovider"
        const val TAG = "RxImagePicker"
        /**
         * Request codes given to startActivityForResult; onActivityResult branches on them, and a
         * cancellation forwards the code unchanged to canceledSubject.
         */
        const val TAKE_PHOTO = 1
        const val SELECT_PHOTO = 2

        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager): ImagePicker {
            // Reuses the fragment already registered under TAG, otherwise adds a new one with
            // commitNow, which runs the transaction synchronously so the fragment is added before
            // it is returned.
            return fragmentManager.findFragmentByTag(TAG) as ImagePicker?
                ?: RxImagePicker().also {
                    fragmentManager.beginTransaction().add(it, TAG).commitNow()
                }
        }
    }

    /**
     * Сабджект используется при вызове камеры [requestCameraImage] и галереи [requestGalleryImage].
     * В результате работы он генерирует событие о выборе нового фото
     */
    private var publishSubject: PublishSubject<File>? = null

    /**
     * Сабджект генерирует событие отмены с кодом запроса,
     * в случае если соответствующий [Intent] возвращает [Activity.RESULT_CANCELED]
     */
    private var canceledSubject: PublishSubject<Int>? = null

    /**
     * В результате работы он генерирует событие о присоединении фрагмента к [Activity]
     */
    internal var attachedSubject: PublishSubject<Boolean>? = null

    /**
     * Ссылка на файл с фото
     */
    private var tempFile: File? = null

    /**
     * Диспоузбл запрос пермиссий.
     */
    private var disposablePermissionsRequest: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // При прикреплении фрагмента к Activity отдаем информацию об этом в отдельном сабджекте.
        attachedSubject?.also {
            // Only the subject created by the latest request gets this event; emitting once and
            // completing makes a request that waits for attachment launch its intent once.
            it.onNext(true)
            it.onComplete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same instance, and with it the subjects and tempFile, across configuration
        // changes that can happen while the camera or gallery activity is in front.
        this.retainInstance = true
    }

    override fun onDestroyView() {
        // Cancels a permission check still in flight so its callbacks do not run after the view is
        // gone.
        disposablePermissionsRequest.disposeIfNotNull()
        super.onDestroyView()
    }

    override fun requestCameraImage(): Observable<File> {
        // New subjects on every call, so a stream returned by an earlier request is no longer fed:
        // later results go only to these.
        publishSubject = PublishSubject.create()
        attachedSubject = PublishSubject.create()
        canceledSubject = PublishSubject.create()
        // At most one permission check is kept; a new camera request drops the previous one.
        disposablePermissionsRequest.disposeIfNotNull()
        disposablePermissionsRequest = if (!isAdded) {
            // When the fragment is not attached yet, the camera starts only after the permission
            // check completes and then onAttach emits on attachedSubject.
            checkCameraPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    attachedSubject?.subscribe(Consumer {
                        pickImageFromCamera()
                    })
                }, Consumer { onCheckPermissionError(it) })
        } else {
            checkCameraPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { pickImageFromCamera() },
                    Consumer { onCheckPermissionError(it) }
                )
        }
        // takeUntil completes the returned stream as soon as canceledSubject emits, so a cancelled
        // intent ends it without an error. The caller has to subscribe at once, because a
        // PublishSubject does not replay a file emitted earlier.
        return publishSubject?.takeUntil(canceledSubject) as Observable<File>
    }

    override fun requestGalleryImage(): Observable<File> {
        publishSubject = PublishSubject.create()
        attachedSubject = PublishSubject.create()
        canceledSubject = PublishSubject.create()
        // The gallery path runs no runtime permission check; it only waits for attachment the same
        // way the camera path does.
        if (!isAdded) {
            attachedSubject?.subscribe(Consumer {
                pickImageFromGallery()
            })
        } else {
            pickImageFromGallery()
        }
        return publishSubject?.takeUntil(canceledSubject) as Observable<File>
    }

    internal fun pickImageFromCamera() {
        // EXTRA_OUTPUT makes the camera app write the full picture into tempFile, which
        // onActivityResult reads back; if activity or tempFile is null the extra is null.
        createTempFile(context)
        val photoUri = if (activity != null && tempFile != null) {
            FileProvider.getUriForFile(activity!!, FILE_PROVIDER_PACKAGE, tempFile!!)
        } else {
            null
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // If no app can handle the intent, nothing is launched and the returned stream gets no
        // event from this request.
        if (activity.isCanHandleIntent(cameraIntent)) {
            startActivityForResult(cameraIntent, TAKE_PHOTO)
        }
    }

    private fun onCheckPermissionError(e: Throwable) {
        publishSubject?.onError(e)
        publishSubject?.onComplete()
    }

    private fun pickImageFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .apply {
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/*"
            }
        if (activity.isCanHandleIntent(galleryIntent)) {
            startActivityForResult(galleryIntent, SELECT_PHOTO)
        }
    }

    private fun checkCameraPermission(): Completable {
        // Collects every permission result from ensure into one list and fails with
        // NOT_ENOUGH_PERMISSIONS if any is not granted; an empty list completes, since any() on an
        // empty list is false.
        return PermissionsRepositoryImpl(this)
            .ensure(listOf(Manifest.permission.CAMERA))
            .toList()
            .flatMapCompletable {
                if (it.any { i -> i.granted.not() }) {
                    Completable.error(Throwable("NOT_ENOUGH_PERMISSIONS"))
                } else { Completable.complete() }
            }
    }

    private fun createTempFile(context: Context?) {
        // Locale.ROOT keeps the timestamp digits the same on every device locale.
        // File.createTempFile adds its own unique part after the prefix, so two shots in one
        // second still get separate files. The ".jpg" suffix is what later makes saveBitmapInFile
        // write JPEG. With a null context the directory is null and the JVM default temp directory
        // is used.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val fileNamePrefix = "PHOTO_${timeStamp}_"
        try {
            tempFile = File.createTempFile(
                fileNamePrefix,
                ".jpg",
                context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        } catch (e: IOException) {
            throw IOException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // The camera wrote into tempFile, so that file is fixed up in place and then
                    // emitted; the returned intent is not read here.
                    TAKE_PHOTO -> tempFile?.also {
                        rotatePhoto(it)
                        onImagePicked(it)
                    }
                    SELECT_PHOTO -> {
                        // Without a content URI nothing is emitted, and the stream stays open.
                        if (data == null || data.data == null) return
                        val selectedImage = data.data
                        // The DATA column of the picked content URI holds the image's path on
                        // storage, which is turned into a File.
                        val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)
                        val cursor: Cursor? = if (activity != null && activity!!.contentResolver != null) {
                            activity!!.contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
                        } else {
                            null
                        }
                        cursor?.use {
                            it.moveToFirst()
                            val columnIndex = it.getColumnIndex(filePathColumn[0])
                            val picturePath = it.getString(columnIndex)
                            // Cleared first so a camera file left from an earlier request is never
                            // emitted when the path column is null.
                            tempFile = null
                            picturePath?.also {
                                tempFile = File(picturePath)
                            }
                            tempFile?.also { file ->
                                onImagePicked(file)
                            }
                        }
                    }
                }
            }
            // Any other result code is ignored and leaves the stream open.
            Activity.RESULT_CANCELED -> canceledSubject?.onNext(requestCode)
            else -> { }
        }
    }

    private fun onImagePicked(file: File) {
        // One file per request: completing right after onNext ends the returned stream.
        publishSubject?.onNext(file)
        publishSubject?.onComplete()
    }

    /**
     * Rewriting the file through Bitmap.compress drops the EXIF orientation tag, so the rotation
     * has to be applied to the pixels here or the saved photo would show sideways. On IOException
     * or when the file can't be decoded the file is left as it is.
     */
    private fun rotatePhoto(photoFile: File?) {
        // The orientation is read before the file is overwritten. Orientations other than 90, 180
        // and 270, flips included, leave the pixels as decoded. Either way the file is rewritten
        // at the downsampled size from compressBitmap.
        if (photoFile != null && photoFile.exists()) {
            try {
                val ei = ExifInterface(photoFile.absolutePath)
                var orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                var bitmap = compressBitmap(photoFile) ?: return
                bitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
                    else -> bitmap
                }
                saveBitmapInFile(bitmap, photoFile)
            } catch (ignored: IOException) {}
        }
    }

    private fun compressBitmap(photoFile: File): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // The first decode only fills outWidth and outHeight without allocating pixels, which
            // calculateInSampleSize needs.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(photoFile.absolutePath, options)
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
        options.inJustDecodeBounds = false
        // A 16 KiB scratch buffer for the decoder; the second decode returns null when the file
        // cannot be decoded, and rotatePhoto then leaves the file alone.
        options.inTempStorage = ByteArray(16 * 1024)
        return BitmapFactory.decodeFile(photoFile.absolutePath, options)
    }

    private fun saveBitmapInFile(bitmap: Bitmap, file: File): File? {
        // Parent directory is created if needed and the old file deleted and recreated; any failed
        // step returns null before writing.
        if (!file.parentFile.exists()) {
            if (!file.parentFile.mkdirs()) {
                return null
            }
        }
        if (file.exists()) {
            if (!file.delete()) {
                return null
            }
        }
        if (!file.createNewFile()) {
            return null
        }
        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(file)
            // The format comes from the extension, checked case-insensitively; quality 100 matters
            // only for JPEG. Files from createTempFile end in ".jpg", so camera shots are written
            // as JPEG.
            val name = file.absolutePath.toLowerCase()
            when {
                name.endsWith(".png") -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                name.endsWith(".jpg") || name.endsWith(".jpeg") -> {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                }
                else -> return null
            }
        } catch (e: Exception) {
            // A failure while writing is only printed: the stream is still closed in finally and
            // the file is returned.
            e.printStackTrace()
        } finally {
            try {
                fOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // filter true smooths the rotated pixels; for 90 and 270 degrees the result has width and
        // height swapped relative to the source.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Picks a power of two that keeps both decoded sides at least the requested size. For
        // 4000x3000 against 1024: halves are 2000 and 1500, factor 1 passes and becomes 2, then
        // 1000 < 1024 stops it, so 2 gives 2000x1500. Images not larger than the request get 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            var factor = inSampleSize
            while (halfHeight / factor >= reqHeight && halfWidth / factor >= reqWidth) {
                factor *= 2
            }
            inSampleSize = factor
        }
        return inSampleSize
    }
}
