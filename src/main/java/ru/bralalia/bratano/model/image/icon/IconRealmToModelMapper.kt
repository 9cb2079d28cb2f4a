/*
 * Converts a cached realm icon record into an Icon model, keeping its url and resolving its
 * constant through IconMapping.
 */
package ru.bralalia.bratano.model.image.icon

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.IconRealmObject

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
class IconRealmToModelMapper: Mapper<IconRealmObject, Icon> {

    override fun map(from: IconRealmObject): Icon {
        return Icon(from.url, IconMapping.constantIcon(from.constant))
    }
}
