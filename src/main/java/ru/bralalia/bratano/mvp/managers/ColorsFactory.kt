/*
 * Builds AndroidColors instances from a Fragment or a Context, wrapping either one in a delegate
 * from ContextDelegateFactory first.
 */
package ru.bralalia.bratano.mvp.managers

import android.content.Context
import androidx.fragment.app.Fragment
import ru.bralalia.bratano.mvp.ContextDelegateFactory

object ColorsFactory {
    fun create(fragment: Fragment): AndroidColors {
        return AndroidColors(
            ContextDelegateFactory.create(
                fragment
            )
        )
    }
    fun create(context: Context): AndroidColors {
        return AndroidColors(ContextDelegateFactory.create(context))
    }
}
