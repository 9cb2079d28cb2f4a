/*
 * An action entry with non-null fields that default to empty strings and false, plus two named
 * action values.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ActionModel(
    val title: String = "",
    val subtitle: String = "",
    val isCompleted: Boolean = false,
    val action: String = ""
) {
    companion object {
        const val ACTION_EMAIL = "email"
        const val ACTION_REFERRAL = "tellAboutUs"
    }
}
