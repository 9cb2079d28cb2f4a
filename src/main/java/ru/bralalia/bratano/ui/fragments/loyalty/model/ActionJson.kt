/*
 * An action entry whose fields are all nullable and default to null, so any of them may be absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ActionJson(
    val title: String? = null,
    val subtitle: String? = null,
    val isCompleted: Boolean? = null,
    val action: String? = null
)
