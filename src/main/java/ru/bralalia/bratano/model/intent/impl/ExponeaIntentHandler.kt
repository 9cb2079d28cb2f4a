/*
 * Turns an incoming Intent whose extras mark it as an Exponea push into a tracked campaign event.
 * handle returns early when the intent is null, has no extras, or carries another type. Otherwise
 * it copies the campaign id and name when present and adds fixed platform and status values. It
 * then sends that map under the campaign event name through the shared ExponeaInstance.
 */
package ru.bralalia.bratano.model.intent.impl

import android.content.Intent
import android.os.Bundle
import ru.bralalia.bratano.analytics.exponea.ExponeaInstance
import ru.bralalia.bratano.model.intent.IIntentHandler

class ExponeaIntentHandler: IIntentHandler {

    companion object {
        private const val EVENT_NAME = "campaign"
        private const val KEY_TYPE = "type"
        private const val TYPE_EXPONEA = "Exponea"
        private const val PARAM_CAMPAIGN_ID = "campaign_id"
        private const val PARAM_CAMPAIGN_NAME = "campaign_name"
        private const val PLATFORM = "android"
        private const val PARAM_PLATFORM = "platform"
        private const val STATUS = "opened"
        private const val PARAM_STATUS = "status"
    }

    override fun handle(intent: Intent?) {
        if (intent == null) return
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            if (!bundle.containsKey(KEY_TYPE))
                return
            // The type match ignores case, so exponea or EXPONEA also pass, while a type value
            // that is not a String reads as null and fails.
            if (!TYPE_EXPONEA.equals(bundle.getString(KEY_TYPE), true))
                return
            val params = HashMap<String, Any>()
            if (bundle.containsKey(PARAM_CAMPAIGN_ID)) {
                // The id is read untyped so numeric and string ids both pass through, but the name
                // must be a String or getString yields null and it is skipped.
                bundle.get(PARAM_CAMPAIGN_ID)?.let {
                    params[PARAM_CAMPAIGN_ID] = it
                }
            }
            if (bundle.containsKey(PARAM_CAMPAIGN_NAME)) {
                bundle.getString(PARAM_CAMPAIGN_NAME)?.let {
                    params[PARAM_CAMPAIGN_NAME] = it
                }
            }
            params[PARAM_PLATFORM] = PLATFORM
            params[PARAM_STATUS] = STATUS

            ExponeaInstance.instance.getGalbelia().track(EVENT_NAME, params)
        }
    }
}
