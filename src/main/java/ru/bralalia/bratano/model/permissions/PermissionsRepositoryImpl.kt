/*
 * Permission checks run at subscription time. The stream gives the held permissions first, then
 * the dialog's answers. The dialog goes through one tagged child fragment, found or added on
 * demand, whose ReplaySubject keeps the answers until they are read.
 */
package ru.bralalia.bratano.model.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

/**
 * Emits one Permission per name asked for: the ones already held at once, the rest after the
 * system dialog, which is asked through a headless child fragment of the given fragment.
 */
class PermissionsRepositoryImpl(private val fragment: Fragment) {

    class Permission(val name: String, val granted: Boolean)

    /**
     * defer re-reads the permission state on every subscription, so a stream built earlier still
     * sees grants made since.
     */
    fun ensure(permissions: List<String>): Observable<Permission> = Observable.defer {
        val context = fragment.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val held = Observable.fromIterable(permissions.filter { it !in missing }.map { Permission(it, true) })
        /**
         * With nothing missing, the stream completes after the held ones and no fragment is
         * touched. For example, asking for CAMERA and RECORD_AUDIO with only CAMERA held emits
         * CAMERA granted, then the dialog's answer for RECORD_AUDIO.
         */
        if (missing.isEmpty()) held else held.concatWith(requestFragment().request(missing))
    }

    private fun requestFragment(): PermissionsRequestFragment {
        val manager = fragment.childFragmentManager
        return manager.findFragmentByTag(TAG) as? PermissionsRequestFragment
            ?: PermissionsRequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    class PermissionsRequestFragment : Fragment() {

        private var pending: ReplaySubject<Permission>? = null

        fun request(permissions: List<String>): Observable<Permission> {
            val subject = ReplaySubject.create<Permission>()
            pending = subject
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
            return subject
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // Clearing pending before emitting means a repeated callback finds nothing and
            // returns.
            val subject = pending ?: return
            pending = null
            permissions.forEachIndexed { i, name ->
                subject.onNext(Permission(name, grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED))
            }
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "PermissionsRequestFragment"
        const val REQUEST_CODE = 4011
    }
}
