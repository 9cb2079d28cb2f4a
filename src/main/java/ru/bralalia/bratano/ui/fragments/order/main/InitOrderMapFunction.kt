/*
 * Adapts a Mapper into a one-argument Kotlin function reference that turns an OrderStep into a
 * StepPresentModel. The mapper is the bound receiver held by FunctionReference, and name, owner
 * and signature describe the target as Mapper.map.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper

internal class InitOrderMapFunction(mapper: Mapper<*, *>) : FunctionReference(1, mapper), Function1<OrderStep, Any?> {
    override fun invoke(p1: OrderStep): StepPresentModel {
        // The receiver is cast back to Mapper before map is called. A result that is not a
        // StepPresentModel throws ClassCastException here.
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
