package ru.bralalia.bratano.base;

/**
 * Turns one model into another. Java on purpose: Kotlin implementors may take the argument as
 * nullable or non-null.
 */
public interface Mapper<F, T> {
    T map(F from);
}
