package ru.bralalia.bratano.model.image.icon

//ToDo список всех возможных иконок
@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
sealed class ConstantIcon
