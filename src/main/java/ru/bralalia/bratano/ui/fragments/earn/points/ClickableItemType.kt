/*
 * Clickable item kinds, each paired with an identical string type value.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

enum class ClickableItemType(val type: String) {
    BUTTON("BUTTON"),
    LINK("LINK"),
    VK("VK"),
    FB("FB"),
    OK("OK"),
    INSTAGRAM("INSTAGRAM")
}
