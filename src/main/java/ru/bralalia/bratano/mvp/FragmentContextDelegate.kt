/*
 * Uses the host activity of a weakly held fragment as context, which is null if the fragment is
 * collected or not attached.
 */
package ru.bralalia.bratano.mvp

import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class FragmentContextDelegate(
    fragment: Fragment
) : ContextDelegate {

    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    override val context: Context? get() = fragmentRef.get()?.activity
}
