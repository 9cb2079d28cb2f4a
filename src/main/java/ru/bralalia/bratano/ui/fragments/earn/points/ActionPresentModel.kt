/*
 * Sealed base type for action present models such as ButtonTypePresentModel.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

sealed class ActionPresentModel
