/*
 * Pairs each social network constant with its own string type key.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

enum class SocialConstants(val type: String) {
    VK("iconSocialVK"),
    FB("iconSocialFB"),
    OK("iconSocialOK"),
    INSTAGRAM("iconSocialInstagram")
}
