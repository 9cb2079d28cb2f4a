/*
 * Groups contextModule and resourcesModule into one list of modules.
 */
package ru.bralalia.bratano.di

val appModule = listOf(contextModule, resourcesModule)
