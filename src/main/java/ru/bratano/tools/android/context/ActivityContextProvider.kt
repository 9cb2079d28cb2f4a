package ru.bratano.tools.android.context

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * Context provider for activity.
 * @param activity - Activity instance.
 */
class ActivityContextProvider(activity: AppCompatActivity) : ContextProvider {
    /**
     * Held weakly so the provider never keeps a destroyed activity alive; provide() then returns
     * null.
     */
    private val activityRef = WeakReference<AppCompatActivity>(activity)

    /**
     * Provide context.
     */
    override fun provide(): Context? = activityRef.get()

}
