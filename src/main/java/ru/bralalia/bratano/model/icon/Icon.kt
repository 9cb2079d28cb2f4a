/*
 * Sealed root of the icon model, with ConstantIcon as its subclass.
 */
package ru.bralalia.bratano.model.icon

sealed class Icon
