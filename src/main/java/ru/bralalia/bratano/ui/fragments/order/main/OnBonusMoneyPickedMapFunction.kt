/*
 * Turns a Mapper into a Kotlin Function1 over OrderStep whose invoke delegates to Mapper.map and
 * casts the output to StepPresentModel. The name, getOwner and getSignature overrides describe
 * that bound reference for reflection.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper

internal class OnBonusMoneyPickedMapFunction(mapper: Mapper<*, *>) : FunctionReference(1, mapper), Function1<OrderStep, Any?> {
    override fun invoke(p1: OrderStep): StepPresentModel {
        // The unchecked cast to Mapper accepts any Mapper, but the output must still be a
        // StepPresentModel, or ClassCastException is thrown.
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
