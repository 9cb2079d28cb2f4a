/*
 * Describes one authorization option by numeric id, with a check for the no-auth id and an info
 * link that always carries a scheme.
 */
package ru.bralalia.bratano.data

data class AuthorizationType(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val infoUrl: String = ""
) {

    val isNoAuth: Boolean
        get() = id == ID_NO_AUTH

    fun correctInfoUrl(): String {
        return if (infoUrl.startsWith("http://") || infoUrl.startsWith("https://")) {
            infoUrl
        } else {
            "http://$infoUrl"
        }
    }

    companion object {
        const val ID_NO_AUTH = 1
        const val ID_GOSUSLUGI = 2
    }
}
