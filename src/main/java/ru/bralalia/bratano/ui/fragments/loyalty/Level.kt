/*
 * One loyalty level's title and whether it is the user's current level.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

data class Level(val title: String, val isCurrent: Boolean)
