/*
 * An image path and size label copied from a PhotoInfo; DoctorInfoRealmObject searches these
 * labels for ORIGIN.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject
import ru.bralalia.bratano.data.PhotoInfo

open class ImageRealmObject : RealmObject {

    var path: String? = null
    var size: String? = null

    constructor()

    constructor(photoInfo: PhotoInfo) {
        path = photoInfo.path
        size = photoInfo.size
    }
}
