/*
 * Name parts passed to the kinship lookup in KinshipsRepository.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

class KinshipRequest(
        val name: String,
        val lastName: String,
        val middleName: String)
