package ru.bratano.tools.android.context

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * ContextProviderFactory provides factory methods for context providers.
 */
object ContextProviderFactory {

    /**
     * Create application context provider for fragment.
     * @param fragment - Fragment instance.
     */
    fun create(fragment: Fragment): FragmentContextProvider = FragmentContextProvider(fragment)

    /**
     * Create application context provider for activity.
     * @param activity - Activity instance.
     */
    fun create(activity: AppCompatActivity): ActivityContextProvider = ActivityContextProvider(activity)

    /**
     * Create application context provider from direct context.
     * @param context - Context instance.
     */
    fun create(context: Context): DirectContextProvider = DirectContextProvider(context)
}
