/*
 * Returns the AuthInfoHandler singleton's token, or an empty string when null.
 */
package ru.bralalia.bratano.settings

class AuthInfoFacadeImpl : AuthInfoFacade {

    override fun userToken(): String {
        return AuthInfoHandler.getInstance().userToken ?: ""
    }
}
