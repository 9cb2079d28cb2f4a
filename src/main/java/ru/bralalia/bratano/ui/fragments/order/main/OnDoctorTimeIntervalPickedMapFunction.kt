/*
 * Presents a Mapper as a bound Kotlin function reference from OrderStep to StepPresentModel.
 * invoke forwards to Mapper.map, while name, owner and signature expose that target to Kotlin
 * reflection as map on the Mapper class.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.bralalia.bratano.base.Mapper

internal class OnDoctorTimeIntervalPickedMapFunction(mapper: Mapper<*, *>) : FunctionReference(1, mapper), Function1<OrderStep, Any?> {
    override fun invoke(p1: OrderStep): StepPresentModel {
        // The step goes through the mapper's map untouched. The cast then requires the mapped
        // value to be a StepPresentModel, or ClassCastException is thrown.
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
