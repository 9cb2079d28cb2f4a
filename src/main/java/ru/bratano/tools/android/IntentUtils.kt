/*
 * Builds and fires common system intents for dialing, text sharing, viewing a link, and picking,
 * capturing or opening files. The launcher methods first check for an activity that can handle the
 * intent. callPhone and sendMessageView turn a missing handler or any exception into a
 * feature-unavailable toast. openForView reports the same through its return value. The remaining
 * methods only construct intents for the caller to start.
 */
package ru.bratano.tools.android

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import ru.bratano.tools.R
import ru.bratano.tools.android.context.toast

@Suppress("MemberVisibilityCanBePrivate")
object IntentUtils {

	fun callPhone(context: Context, phoneNumber: String) {
		try {
			// Strips every leading and trailing character at or below space, so tabs and newlines
			// are removed as well as spaces.
			val phone = phoneNumber.trim { it <= ' ' }
			val uri = Uri.parse("tel:$phone")
			val contactsIntent = Intent(Intent.ACTION_DIAL, uri)
			if (context.packageManager.resolveActivity(contactsIntent, 0) != null) {
				context.startActivity(contactsIntent)
			} else {
				// Thrown only to reach the catch below, which shows the same toast as any other
				// failure.
				throw RuntimeException("Feature unavailable")
			}
		} catch (ex: Exception) {
			context.toast(context.getString(R.string.feature_unavailable))
		}
	}

	fun sendMessageView(message: String, context: Context) {
		try {

			val sendIntent = Intent(Intent.ACTION_SEND)
			sendIntent.type = "text/plain"
			sendIntent.putExtra(Intent.EXTRA_TEXT, message)

			if (sendIntent.resolveActivity(context.packageManager) != null) {
				context.startActivity(Intent.createChooser(sendIntent, "Share..."))
			} else {
				throw RuntimeException("Feature unavailable")
			}
		} catch (ex: Exception) {
			context.toast(context.getString(R.string.feature_unavailable))
		}
	}

	fun openForView(link: String, context: Context?): Boolean {
		val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
		// Both a null context and no matching activity lead to false.
		if (context?.packageManager?.let {
					urlIntent.resolveActivity(it)
				} != null) {
			context.startActivity(urlIntent)
			return true
		}
		return false
	}


	fun pickFileIntent(): Intent {
		// Accepts any MIME type, limited to openable content stored on the device.
		return Intent(Intent.ACTION_GET_CONTENT)
				.addCategory(Intent.CATEGORY_OPENABLE)
				.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
				.apply { type = "*/*" }
	}

	fun pickPhotoIntent(): Intent {
		return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
				.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
				.apply { type = "image/*" }
	}

	fun takePictureIntent(tempFileUri: Uri): Intent {
		return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				.putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri).apply {
					// Up to Lollipop, the output URI is also placed in clip data with read and
					// write grants so the camera app may write the photo.
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
						clipData = ClipData.newRawUri("", tempFileUri)
						addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
					}
				}
	}

	fun openFileIntent(fileUri: Uri, context: Context, contentType: String): Intent {
		// FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this intent.
		return Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
			action = Intent.ACTION_VIEW
			addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			// An empty contentType falls back to the resolver's type, which may be null.
			setDataAndType(fileUri, if (contentType.isNotEmpty()) contentType else context.contentResolver.getType(fileUri))
		}
	}
}
