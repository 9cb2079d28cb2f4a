/*
 * Wraps one ApngContainer entry as a ConstantIcon and forwards its asset path for animated
 * display.
 */
package ru.bralalia.bratano.model.image.icon

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
class ApngIcon(val apng: ApngContainer) : ConstantIcon() {
    val path: String
        get() = apng.path
}
