/*
 * Koin module building a new AndroidColors for each Colors request from a Fragment parameter, via
 * FragmentContextDelegate; override lets it replace earlier definitions.
 */
package ru.bralalia.bratano.di

import androidx.fragment.app.Fragment
import org.koin.dsl.module.module
import ru.bralalia.bratano.mvp.FragmentContextDelegate
import ru.bralalia.bratano.mvp.managers.AndroidColors
import ru.bralalia.bratano.mvp.managers.Colors

val colorsModule = module(override = true) {
    factory<Colors> { (fragment: Fragment) ->
        AndroidColors(
            FragmentContextDelegate(
                fragment
            )
        )
    }
}
