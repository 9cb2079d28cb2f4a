/*
 * Keeps a basket of answers in Realm's default instance, held as the answers list of the first
 * BasketAnswers object found. Each method wraps one Realm read or write transaction in an
 * Observable that opens and closes its own Realm instance when subscribed, then emits one value
 * and completes. Writes turn Answer into AnswerRealm through answerRealmMapper, and reads turn
 * stored entries back into Answer through answerJsonMapper. Entries are matched by id, so
 * replacing an answer drops the old entry and appends the new one at the end of the list.
 */
package ru.bralalia.bratano.data.chat.smart.datasource.impl

import io.reactivex.Observable
import io.realm.Realm
import ru.bralalia.bratano.cache.realm.utils.RealmInt
import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatBasketDataStore
import ru.bralalia.bratano.data.chat.smart.mapper.AnswerJsonMapper
import ru.bralalia.bratano.data.chat.smart.mapper.AnswerRealmMapper
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.AnswerRealm
import ru.bralalia.bratano.data.chat.smart.model.BasketAnswers

class SmartChatBasketRealmDataStore : SmartChatBasketDataStore {

    /**
     * The map to Answer runs synchronously inside onNext, so the entries are converted while the
     * Realm is still open.
     */
    override fun get(): Observable<List<Answer>> = Observable.create<List<AnswerRealm>> {
        Realm.getDefaultInstance().use { realm ->
            val answers = realm.where(BasketAnswers::class.java).findFirst()
            // With no basket stored yet, an empty list is emitted rather than an error.
            it.onNext(answers?.answers ?: listOf())
        }
        it.onComplete()
    }.map { it.map(answerJsonMapper::map) }

    override fun saveOrUpdate(answer: Answer): Observable<Answer> = Observable.create<Answer>
    {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A new BasketAnswers is created when none exists, so the first save creates the
                // basket.
                val answers = realm.where(BasketAnswers::class.java).findFirst() ?: BasketAnswers()
                // Removing by id before adding keeps at most one entry for this id from this call.
                // Re-saving an answer moves it to the end of the list.
                answers.answers.removeAll { it.id == answer.id }
                answers.answers.add(answerRealmMapper.map(answer))
                realm.copyToRealmOrUpdate(answers)
            }
        }
        // The emitted value is the caller's answer, not a value read back from Realm.
        it.onNext(answer)
        it.onComplete()
    }

    override fun remove(answer: Answer): Observable<Answer> = Observable.create<Answer>
    {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Removing an id that is not present leaves the list unchanged but still writes
                // the basket back.
                val answers: BasketAnswers = realm.where(BasketAnswers::class.java).findFirst() ?: BasketAnswers()
                answers.answers.removeAll { it.id == answer.id }
                realm.copyToRealmOrUpdate(answers)
            }
        }
        it.onNext(answer)
        it.onComplete()
    }

    override fun getNotBlocked(): Observable<List<Answer>> = Observable.create<List<Answer>> {
        Realm.getDefaultInstance().use { realm ->
            val basketAnswers = realm.where(BasketAnswers::class.java).findFirst()


            val notBlocked: List<Answer> = if (basketAnswers != null) {
                // The basket is copied out of Realm so the filtering works on plain objects.
                val copy = realm.copyFromRealm(basketAnswers)
                val selectedAnswers = copy.answers.filter(AnswerRealm::selected)

                // Collects every id blocked by any selected answer. For example, if answer 1 is
                // selected and blocks ids 3 and 4 in a basket holding ids 1 to 5, then ids 1, 2
                // and 5 are emitted.
                val blocksIfSelected = selectedAnswers
                        .flatMap(AnswerRealm::blocksIfSelected)
                        .map(RealmInt::getValue)

                //отсортировали для непоказа заблокированых выбранной кнопкой
                copy.answers
                        .filter { !blocksIfSelected.contains(it.id) }
                        .map(answerJsonMapper::map)
            } else
                listOf()

            it.onNext(notBlocked)
        }
        it.onComplete()
    }

    override fun save(list: List<Answer>): Observable<List<Answer>> = Observable.create<List<Answer>> { subscriber ->
        val answerRealmList = list.map { item -> answerRealmMapper.map(item) }

        Realm.getDefaultInstance().use({
            it.executeTransaction { realm ->
                val basketAnswers = realm.where(BasketAnswers::class.java).findFirst() ?: realm.copyToRealm(BasketAnswers())
                // Existing entries whose ids appear in the incoming list are dropped, and the
                // incoming entries are then appended in input order.
                basketAnswers.answers.removeAll { answerRealmList.any({ item -> item.id == it.id }) }
                basketAnswers.answers.addAll(answerRealmList)
            }
        })
        subscriber.onNext(list)
        subscriber.onComplete()
    }


    override fun get(id: Int): Observable<Answer> = Observable.create<AnswerRealm> {
        Realm.getDefaultInstance().use { realm ->
            val answerRealm = realm.where(AnswerRealm::class.java).equalTo(AnswerRealm.FIELD_ID, id).findFirst()

            if (answerRealm != null) {
                it.onNext(answerRealm)
            } else {
                // An answer missing from Realm is reported as an error instead of an empty result.
                it.onError(Throwable("Not found"))
            }
        }
        it.onComplete()
    }.map(answerJsonMapper::map)

    override fun removeAll(answers: List<Answer>): Observable<Unit> = Observable.create<Unit> { subscriber ->
        Realm.getDefaultInstance().use({
            it.executeTransaction { realm ->
                val answersRealm = realm.where(BasketAnswers::class.java).findFirst()

                if (answersRealm != null) {
                    // An answer is removed if any element of the given list has the same id. When
                    // no basket exists, nothing is written and Unit is still emitted.
                    answersRealm.answers.removeAll { answerRealm -> answers.any({ elem -> elem.id == answerRealm.id }) }
                    realm.copyToRealmOrUpdate(answersRealm)
                }
            }
        })
        subscriber.onNext(Unit)
        subscriber.onComplete()
    }

    override fun clear(): Observable<Unit> = Observable.create<Unit> { subscriber ->
        Realm.getDefaultInstance().use({
            it.executeTransaction { realm ->
                realm.delete(BasketAnswers::class.java)
            }
        })
        subscriber.onNext(Unit)
        subscriber.onComplete()
    }


    /**
     * Converts Answer into its Realm form for every write path.
     */
    val answerRealmMapper = AnswerRealmMapper()

    private val answerJsonMapper = AnswerJsonMapper()

}
