/*
 * Screen contract: render a grid model, show partners for a package id, or open a link.
 */
package ru.bralalia.bratano.ui.fragments.clinic

interface ServiceGridView {
    fun showPartners(title: String, packageId: Int)

    fun show(model: ServiceGridPresentModel)

    fun showLink(link: String)
}
