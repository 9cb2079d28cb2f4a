/*
 * Wraps a Mapper as a bound Kotlin function reference that turns an OrderConfirmationPopupJson
 * into an OrderConfirmationPopup. The mapper is FunctionReference's receiver, and name, owner and
 * signature describe the target as Mapper.map with an Object parameter and an Object return.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup

internal class UpdateStepPopupMapFunction(mapper: Mapper<*, *>) : FunctionReference(1, mapper), Function1<OrderConfirmationPopupJson, Any?> {
    override fun invoke(p1: OrderConfirmationPopupJson): OrderConfirmationPopup {
        // The JSON model goes to the mapper's map unchanged. A result that is not an
        // OrderConfirmationPopup makes this cast throw ClassCastException.
        return (receiver as Mapper<Any?, *>).map(p1) as OrderConfirmationPopup
    }

    override val name: String
        get() = "map"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Mapper::class.java)
    }

    override fun getSignature(): String {
        return "map(Ljava/lang/Object;)Ljava/lang/Object;"
    }
}
