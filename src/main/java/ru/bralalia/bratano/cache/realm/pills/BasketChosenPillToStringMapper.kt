/*
 * Formats a chosen basket pill as a pack description by filling the template_pack string resource
 * with the product form, volume, count and pack count.
 */
package ru.bralalia.bratano.cache.realm.pills

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.ContextDelegate

class BasketChosenPillToStringMapper constructor(private val contextDelegate: ContextDelegate) :
        Mapper<BasketChosenPill, String> {
    override fun map(from: BasketChosenPill): String {
        val (volumeValue, volumeType) = from.chosenAmount.dosage.existingVolume.let { it.value to it.type }
        val (countValue, countType) = from.chosenAmount.dosage.count.let { it.value to it.type }

        // With no context available the result is an empty string instead of null.
        return contextDelegate.context?.getString(
                R.string.template_pack,
                from.pill.productForm,
                volumeValue,
                volumeType,
                countValue,
                countType,
                from.packCount
        ) ?: ""
    }
}
