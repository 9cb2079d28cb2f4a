/*
 * Converts IconJson into Icon. Null fields become empty strings, and a null input yields an Icon
 * with no url and no icon.
 */
package ru.bralalia.bratano.model.image.icon

import ru.bralalia.bratano.base.Mapper

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
class IconJsonToModelMapper : Mapper<IconJson, Icon> {

    override fun map(from: IconJson?) =
        from?.let {
            // An unknown or empty constant makes IconMapping return null, which leaves only the
            // url to draw.
            Icon(from.url ?: "", IconMapping.constantIcon(from.constant ?: ""))
        }
            ?: Icon()
}
