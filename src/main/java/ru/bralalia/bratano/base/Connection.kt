/*
 * Abstraction for checking whether a network connection is currently available.
 */
package ru.bralalia.bratano.base

interface Connection {
    fun isEstablished(): Boolean
}
