/*
 * Lets the develop presenter ask its screen to log out.
 */
package ru.bralalia.bratano.ui.activities.debug

interface DevelopActivityView {
    fun logout()
}
