/*
 * Converts an AuthorizationTypeJson to an AuthorizationType, copying id, title and description and
 * moving url into infoUrl.
 */
package ru.bralalia.bratano.data.mappers

import ru.bralalia.bratano.api.responses.data.telemed.AuthorizationTypeJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.AuthorizationType

class AuthorizationTypeJsonToObjectMapper
    : Mapper<AuthorizationTypeJson, AuthorizationType> {
    override fun map(from: AuthorizationTypeJson?): AuthorizationType? {
        // Null input gives null, not an empty object.
        if (from == null) return null

        return AuthorizationType(
            id = from.id,
            title = from.title,
            description = from.description,
            infoUrl = from.url
        )
    }
}
