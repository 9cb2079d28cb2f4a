/*
 * Routes a picked doctor to the next screen, which fills the whole activity content. A doctor with
 * a non-blank reviews link gets a web page of reviews titled with the doctor's name; any other
 * doctor gets the booking details screen. The activity is held only weakly, so once it has been
 * collected, go does nothing.
 */
package ru.bralalia.bratano.ui.fragments.doctor

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import java.lang.ref.WeakReference
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment
import ru.bralalia.bratano.ui.fragments.utils.open

class BookingDoctorCoordinator(activity: FragmentActivity) {

    private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)

    /**
     * The replace flag matters only on the details path: true replaces the current content with an
     * open transition, and false goes through the open helper instead.
     */
    fun go(doctor: DoctorInfoRealmObject, specializationId: Int, replace: Boolean = false) {
        val activity = activityRef.get() ?: return
        // The reviews link wins whenever it is present, and then specializationId and replace are
        // not used at all.
        if (doctor.reviewsLink.isNotBlank()) {
            WebViewFragment.newInstance(
                url = doctor.reviewsLink,
                title = doctor.fullName
            ).open(activity, android.R.id.content, "WebViewFragment")
        } else {
            BookingDoctorDetailsFragment.newInstance(
                doctor.id.toLong(),
                specializationId,
                doctor.belongType
            ).also { fragment: BookingDoctorDetailsFragment ->
                if (replace) fragment.replace(
                    android.R.id.content,
                    activity.supportFragmentManager,
                    "BookingDoctorDetailsFragment",
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                    true
                ) else {
                    fragment.open(
                        activity,
                        android.R.id.content,
                        "BookingDoctorDetailsFragment"
                    )
                }
            }
        }
    }

}
