package ru.bralalia.bratano.utils

/**
 * Делегат для выхода из учётной записи.
 */
interface LogoutDelegate {

    /**
     * Выход из учётной записи.
     * Возможно перенаправление на страницу регистрации.
     */
    fun logout()
}
