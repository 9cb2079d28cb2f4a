/*
 * Medical card fields with the birthday as a string and kinship as an id, every field nullable.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

data class MedcardJson(
  val id: Int? = null,
  val name: String? = null,
  val lastName: String? = null,
  val middleName: String? = null,
  val birthday: String? = null,
  val kinshipId: Int? = null
)
