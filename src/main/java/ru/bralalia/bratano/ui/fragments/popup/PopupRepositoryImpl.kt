/*
 * Loads popups from the default Realm by id, detaches them and maps them into PopupModel, with the
 * icon going through the injectable mapper; it also rewrites a stored popup's shownTimes. Both
 * operations are lazy: each subscription opens a Realm instance on the subscribing thread and
 * closes it when done.
 */
package ru.bralalia.bratano.ui.fragments.popup

import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import kotlin.io.use

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.popup.AuthPopupRealm
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.model.image.icon.IconJsonToModelMapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonModel

class PopupRepositoryImpl(
        private val iconMapper: Mapper<IconJson, Icon> = IconJsonToModelMapper()
) : PopupRepository {
    /**
     * The Realm read runs on each subscription, on the subscribing thread.
     */
    override fun popup(id: Int): Observable<PopupModel> {
        // A detached copy stays usable after the Realm instance is closed
        return Observable.fromCallable<AuthPopupRealm> {
            // When no row has this id, the callable returns null, which RxJava 2 delivers as
            // onError with a NullPointerException rather than as an empty stream.
            Realm.getDefaultInstance().use { realm ->
                realm.where(AuthPopupRealm::class.java)
                        .equalTo("id", id)
                        .findFirst()?.let { realm.copyFromRealm(it) }
            }
        }.map {
            // The icon fields are rebuilt into an IconJson so the same mapper used for JSON icons
            // turns them into the domain Icon.
            PopupModel(
                    id = it.id,
                    showCount = it.showCount,
                    shownTimes = it.shownTimes,
                    title = it.title,
                    description = it.description,
                    button = ButtonModel(
                            title = it.button.title,
                            link = it.button.link
                    ),
                    icon = iconMapper.map(
                            IconJson(
                                    url = it.icon.url,
                                    constant = it.icon.constant
                            )
                    )
            )
        }
    }

    override fun updateShownTimes(id: Int, newShownTimes: Int): Completable {
        // Nothing is read or written until the Completable is subscribed.
        return Completable.fromAction {
            // The detached copy is changed outside any transaction, then written back with
            // insertOrUpdate; a missing id writes nothing and the Completable still completes.
            Realm.getDefaultInstance().use { realm ->
                realm.where(AuthPopupRealm::class.java)
                        .equalTo("id", id)
                        .findFirst()?.let { realm.copyFromRealm(it) }?.apply {
                            // Stored as given, with no check against showCount.
                            shownTimes = newShownTimes
                        }?.let { realmPopup ->
                            realm.executeTransaction { it.insertOrUpdate(realmPopup) }
                        }
            }
        }
    }
}
