/*
 * Builds WebRTC media constraints whose mandatory list holds OfferToReceiveAudio and
 * OfferToReceiveVideo, each set to the string "true" or "false" from the constructor flags.
 */
package ru.bralalia.bratano.video.data.ws

import org.webrtc.MediaConstraints

internal class SimpleMediaConstraints(
	private val offerReceiveAudio: Boolean,
	private val offerReceiveVideo: Boolean
) : MediaConstraints() {
	
	init {
		mandatory.apply {
			add(
				MediaConstraints.KeyValuePair("OfferToReceiveAudio", offerReceiveAudio.toString())
			)
			add(
				MediaConstraints.KeyValuePair("OfferToReceiveVideo", offerReceiveVideo.toString())
			)
		}
	}
}
