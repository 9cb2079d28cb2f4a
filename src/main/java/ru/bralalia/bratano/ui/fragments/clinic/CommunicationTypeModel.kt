/*
 * Describes one communication type: its id, title, icon, optional description, price as both text
 * and number, and its nested sub-communications.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class CommunicationTypeModel(val id: Int, val title: String, val icon: String,
                                  val description: CommunicationTypeDescriptionModel?, val priceText: String,
                                  val price: Int, val subCommunications: List<SubCommunicationModel>
)
