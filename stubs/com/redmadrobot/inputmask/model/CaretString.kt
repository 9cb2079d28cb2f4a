// Stands in for redmadrobot input-mask 3.x's CaretString (com.redmadrobot:inputmask, not served).
package com.redmadrobot.inputmask.model

/**
 * A text with the caret's position in it.
 */
data class CaretString(val string: String, val caretPosition: Int)
