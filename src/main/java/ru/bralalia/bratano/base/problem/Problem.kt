package ru.bralalia.bratano.base.problem

/**
 * An error as the user sees it.
 */
data class Problem(val message: String)
