/*
 * Wraps a Mapper as a bound function reference from OrderStep to StepPresentModel.
 * FunctionReference stores the mapper as receiver, and the overridden members name the referenced
 * method map on Mapper, with an Object-to-Object JVM descriptor.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper

internal class OnBackPressedMapFunction(mapper: Mapper<*, *>) : FunctionReference(1, mapper), Function1<OrderStep, Any?> {
    override fun invoke(p1: OrderStep): StepPresentModel {
        // Calls map on the stored receiver, then casts the result. A mapper yielding another type
        // throws ClassCastException at this point.
        return (receiver as Mapper<Any?, *>).map(p1) as StepPresentModel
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
