/*
 * Domain certificate holding an id and name, mapped from the server's JSON.
 */
package ru.bralalia.bratano.ui.fragments.certificate

data class Certificate(val id: Int, val name: String)
