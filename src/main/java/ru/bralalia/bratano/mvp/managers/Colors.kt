/*
 * Declares a white color value and nine index-taking color lookups, each returning an Int.
 */
package ru.bralalia.bratano.mvp.managers

interface Colors {
    val white: Int
    fun zil(index: Int): Int
    fun coal(index: Int): Int
    fun pimp(index: Int): Int
    fun human(index: Int): Int
    fun steak(index: Int): Int
    fun polarr(index: Int): Int
    fun ronald(index: Int): Int
    fun aurora(index: Int): Int
    fun vegan(index: Int): Int
}
