/*
 * Registers Koin factories that build a ResourcesManager from an activity or fragment passed as an
 * injection parameter.
 */
package ru.bralalia.bratano.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.koin.dsl.module.module
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.mvp.managers.ResourcesManager

val resourcesModule = module(override = true) {

    // Each request makes a new instance, so the caller must pass the activity as a parameter.
    factory<ResourcesManager> { (activity: AppCompatActivity) ->
        AndroidResourcesManager.create(activity)
    }

    factory<ResourcesManager> { (fragment: Fragment) ->
        AndroidResourcesManager.create(fragment)
    }

}
