/*
 * Bundles what a question screen pushes to its host: whether the answer, more-about and search
 * controls show, whether the answer button floats, the basket count and the app bar elevation. By
 * default every control shows, the answer button floats, the basket count is zero and the app bar
 * is flat.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content

data class ClarifyingQuestionParams constructor(val isAnswerButtonPresent: Boolean = true,
                                                val isAnswerButtonFloating: Boolean = true,
                                                val isMoreAboutButtonPresent: Boolean = true,
                                                val isSearchPresent: Boolean = true,
                                                val basketCount: Int = 0,
                                                val appBarElevation: Float = 0f) {
    companion object {
        const val DONT_UPDATE = -1
        const val DONT_UPDATE_ELEVATION = -1f
    }
}
