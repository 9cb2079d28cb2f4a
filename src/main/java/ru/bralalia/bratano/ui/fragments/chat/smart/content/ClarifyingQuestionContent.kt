/*
 * Exposes a stream of ClarifyingQuestionParams that a question screen emits to configure its
 * surrounding controls.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content

import io.reactivex.Observable

interface ClarifyingQuestionContent {
    val clarifyingQuestionParamsSubject: Observable<ClarifyingQuestionParams>
}
