/*
 * Builds basic-auth authenticators from the login and password fixed in this object.
 */
package ru.bralalia.bratano.api.authenticators

object AuthenticatorFactory {

    private val login: String = "LOGIN_PLACEHOLDER"
    private val pass: String = "PASSWORD_PLACEHOLDER"

    fun basic(): BasicAuthenticator = BasicAuthenticator(login, pass)
}
