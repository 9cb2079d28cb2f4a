/*
 * Declares builders that turn each WebRTC signalling step (register, offer, answer, ICE candidate,
 * bye) into a ready-to-send string, each taking a media-server flag.
 */
package ru.bralalia.bratano.video.data.ws.factory

import org.webrtc.IceCandidate

interface IWebRtcWSCommandsFactory {
	
	fun createRegisterCommand(clientId: String?, roomId: String?, useMediaServer: Boolean): String
	
	fun createOfferCommand(description: String, useMediaServer: Boolean): String
	
	fun createAnswerCommand(description: String, useMediaServer: Boolean): String
	
	fun createCandidateCommand(iceCandidate: IceCandidate?, useMediaServer: Boolean): String
	
	fun createByeCommand(useMediaServer: Boolean): String
}
