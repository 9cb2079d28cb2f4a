/*
 * Converts a LinkJson into a LinkRealmObject, turning a null input or null fields into empty
 * strings.
 */
package ru.bralalia.bratano.model

import ru.bralalia.bratano.base.Mapper

class LinkJsonToRealmMapper : Mapper<LinkJson, LinkRealmObject> {
    override fun map(from: LinkJson?): LinkRealmObject {
        val text = from?.text.orEmpty()
        val link = from?.link.orEmpty()
        return LinkRealmObject(text = text, link = link)
    }
}
