/*
 * Provides an activity as context through a weak reference, so the context becomes null once the
 * activity is collected.
 */
package ru.bralalia.bratano.mvp

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class ActivityContextDelegate(activity: AppCompatActivity) : ContextDelegate {

    private val activityRef: WeakReference<AppCompatActivity?> = WeakReference(activity)

    override val context: Context? get() = activityRef.get()
}
