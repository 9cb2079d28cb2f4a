/*
 * Keeps one Galbelia client behind a process-wide singleton; init must be called with a Context
 * before getGalbelia, which throws IllegalStateException until then.
 */
package ru.bralalia.bratano.analytics.exponea

import android.content.Context
import com.galbelia.android.infinariosdk.Galbelia

class ExponeaInstance private constructor() {

    companion object {
        @JvmStatic
        val instance = ExponeaInstance()
    }

    /**
     * Separate from the companion's instance; holds the Galbelia client set by init.
     */
    private var instance: Galbelia? = null

    fun init(appContext: Context) {
        instance = Galbelia.getInstance(
            appContext,
            "YOUR_EXPONEA_PROJECT_TOKEN",
            "https://api-cis.exponea.com"
        )
    }

    /**
     * Inside the class, instance resolves to the private property, not the companion's.
     */
    fun getGalbelia() =
        instance ?: throw IllegalStateException("Init exponea first")

}
