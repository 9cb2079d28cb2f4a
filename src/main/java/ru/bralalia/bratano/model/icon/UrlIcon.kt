/*
 * Icon subtype that holds a remote image address for the URL renderer.
 */
package ru.bralalia.bratano.model.icon

data class UrlIcon(val url: String) : Icon()
