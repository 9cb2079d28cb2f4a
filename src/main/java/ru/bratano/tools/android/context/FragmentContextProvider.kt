package ru.bratano.tools.android.context

import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Context provider for fragment.
 * @param fragment - Fragment instance.
 */
class FragmentContextProvider(fragment: Fragment) : ContextProvider {
    /**
     * Held weakly so a finished fragment is not retained. Returns the host activity, which is null
     * while detached.
     */
    private val fragmentRef = WeakReference<Fragment>(fragment)

    /**
     * Provide context.
     */
    override fun provide(): Context? = fragmentRef.get()?.activity
}
