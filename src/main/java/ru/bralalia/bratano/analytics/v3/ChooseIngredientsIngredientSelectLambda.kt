/*
 * Holds one ingredient id. Each invoke passes it with the event to
 * Analytics.chooseIngredientsIngredientSelect and returns that result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseIngredientsIngredientSelectLambda(
    private val ingredientId: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * A null from Analytics is passed straight back.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseIngredientsIngredientSelect(event, ingredientId)
    }
}
