/*
 * Carries whether the bottom navigation shadow should be visible, posted on OttoBus.
 */
package ru.bralalia.bratano.ui.fragments.chat.wrapper

data class BottomNavigationShadowChangeEvent(val isVisible: Boolean)
