/*
 * Forwards language() to the document API with the current user token; dependencies default to
 * APIService.getInstance() and a new AuthInfoFacadeImpl.
 */
package ru.bralalia.bratano.data.locale.cloud

import io.reactivex.Completable

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI
import ru.bralalia.bratano.settings.AuthInfoFacade
import ru.bralalia.bratano.settings.AuthInfoFacadeImpl

class LocaleCloudDataSourceImpl(
    private val api: APIService = APIService.getInstance(),
    private val authInfo: AuthInfoFacade = AuthInfoFacadeImpl()
) : LocaleCloudDataSource {

    /**
     * Resolved on first use, so construction does not read api.docApi.
     */
    private val docApi: DocAPI by lazy {
        api.docApi
    }

    override fun language(): Completable {
        // The token is read on every call, not cached.
        return docApi.language(authInfo.userToken())
    }
}
