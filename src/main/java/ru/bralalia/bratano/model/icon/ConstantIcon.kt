/*
 * Sealed parent of the APNG, drawable and gradient constant icon types.
 */
package ru.bralalia.bratano.model.icon

sealed class ConstantIcon : Icon()
