/*
 * Carries one integer menu id as an immutable event payload.
 */
package ru.bralalia.bratano.otto.events

class OpenMenuEvent(val menuId: Int)
