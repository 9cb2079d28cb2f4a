/*
 * Binds a Mapper as a Kotlin function reference that maps an OrderStep to a StepPresentModel. Here
 * name is a stored property and getSignature is an expression body, yet they report the same map
 * method, owner and descriptor.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper

internal class OnTimeSlotPickedMapFunction(mapper: Mapper<*, *>) :
        FunctionReference(1, mapper), Function1<OrderStep, Any?> {

    override fun invoke(p1: OrderStep): StepPresentModel {
        // The cast back to Mapper is unchecked. A map result of any other type throws
        // ClassCastException.
        return (receiver as Mapper<Any?, *>).map(p1) as StepPresentModel
    }

    override val name = "map"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Mapper::class.java)
    }

    override fun getSignature() = "map(Ljava/lang/Object;)Ljava/lang/Object;"

}
