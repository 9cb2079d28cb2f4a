package ru.bralalia.bratano.utils

// Дублирует контракт оператора in, но имеет более лаконичную запись.
fun <T> T.oneOf(vararg other: T): Boolean = other.contains(this)
