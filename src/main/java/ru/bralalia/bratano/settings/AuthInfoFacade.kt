package ru.bralalia.bratano.settings

/**
 * Implemented by AuthInfoFacadeImpl, which reads the token from AuthInfoHandler.
 */
interface AuthInfoFacade {

    /**
     * Возвращает токен авторизованного пользователя.
     */
    fun userToken(): String
}
