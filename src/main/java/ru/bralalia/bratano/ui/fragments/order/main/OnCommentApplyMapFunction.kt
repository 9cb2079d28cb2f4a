/*
 * Lets a Mapper act as a one-argument function that maps an OrderStep to a StepPresentModel. The
 * mapper is kept as FunctionReference's bound receiver, and the metadata overrides identify
 * Mapper.map with an Object parameter and an Object return.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper

internal class OnCommentApplyMapFunction(mapper: Mapper<*, *>) : FunctionReference(1, mapper), Function1<OrderStep, Any?> {
    override fun invoke(p1: OrderStep): StepPresentModel {
        // Delegates to the receiver's map. When map returns something other than a
        // StepPresentModel, the cast throws ClassCastException.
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
