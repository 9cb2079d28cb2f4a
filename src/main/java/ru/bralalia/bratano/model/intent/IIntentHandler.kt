/*
 * Contract for objects that react to an incoming Android Intent, which may be null.
 */
package ru.bralalia.bratano.model.intent

import android.content.Intent

interface IIntentHandler {

    fun handle(intent: Intent?)
}
