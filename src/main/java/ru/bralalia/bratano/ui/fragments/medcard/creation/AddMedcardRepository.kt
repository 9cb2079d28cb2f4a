package ru.bralalia.bratano.ui.fragments.medcard.creation

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds the medcard being created between screens.
 */
interface AddMedcardRepository {
    /**
     * Сохранить данные о медкарте
     */
    fun retain(medcardInfo: MedcardInfo): Completable

    /**
     * Получить данные о медкарте
     */
    fun medcardInfo(): Single<MedcardInfo>

    /**
     * При закрытии представления необходимо
     * очистить локальные данные
     */
    fun reset(): Completable
}
