/*
 * Asset URIs for animated PNGs; each constant joins the shared assets prefix and a file name at
 * compile time.
 */
package ru.bralalia.bratano.apng

object Apng {
    private const val APNG_ASSETS_PREFIX = "assets://apng/"

    const val IC_DOC_LOADER = APNG_ASSETS_PREFIX + "ic_doc_loader.png"
    const val IC_CLOCK = APNG_ASSETS_PREFIX + "ic_message_sending.png"
    const val IC_CONFETTI = APNG_ASSETS_PREFIX + "ic_confetti.png"
    const val IC_MINI_LOADER = APNG_ASSETS_PREFIX + "ic_mini_loader.png"
    const val IC_DOC_LOADER_GRAY = APNG_ASSETS_PREFIX + "ic_doc_loader_gray.png"
}
