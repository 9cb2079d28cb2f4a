/*
 * Marks an icon as an animated PNG picked from the fixed IconApngContainer set.
 */
package ru.bralalia.bratano.model.icon

data class ApngConstantIcon(val container: IconApngContainer) : ConstantIcon()
