/*
 * Builds an AndroidConnection whose context delegate comes from the given fragment.
 */
package ru.bralalia.bratano.base

import androidx.fragment.app.Fragment
import ru.bralalia.bratano.mvp.ContextDelegateFactory

object ConnectionFactory {

    fun create(fragment: Fragment) = AndroidConnection(
        contextDelegate = ContextDelegateFactory.create(fragment = fragment),
    )
}
