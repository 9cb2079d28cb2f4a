/*
 * Pairs each checkout kind with a fixed lowercase path string.
 */
package ru.bralalia.bratano.ui.fragments.order.main

enum class CheckoutType(val path: String) {
    ORDER("order"), CERTIFICATE("certificate")
}
