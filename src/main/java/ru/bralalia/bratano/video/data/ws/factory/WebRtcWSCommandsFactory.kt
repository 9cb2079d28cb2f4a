/*
 * Produces signalling strings by building WebRtcWSCommand objects and serializing them. Register
 * puts the room and client ids straight on the command. Every other message builds a typed
 * WebRtcWSObj and serializes it on its own, then sets that JSON as the msg of an outer "send"
 * command.
 */
package ru.bralalia.bratano.video.data.ws.factory

import org.webrtc.IceCandidate
import ru.bralalia.bratano.video.data.ws.WebRtcWSCommand
import ru.bralalia.bratano.video.data.ws.WebRtcWSObj

internal class WebRtcWSCommandsFactory : IWebRtcWSCommandsFactory {

	override fun createRegisterCommand(clientId: String?, roomId: String?, useMediaServer: Boolean): String {
		return WebRtcWSCommand("register")
			.setRoomId(roomId)
			.setClientId(clientId)
			.toJson()
	}

	override fun createOfferCommand(description: String, useMediaServer: Boolean): String {
		// Double encoding: the inner object becomes a JSON string first, so the outer command
		// carries the message as an escaped string rather than a nested object.
		return WebRtcWSCommand("send")
			.setMsg(
				WebRtcWSObj("offer", useMediaServer)
					.setDescription(description)
					.toJson()
			)
			.toJson()
	}

	override fun createAnswerCommand(description: String, useMediaServer: Boolean): String {
		return WebRtcWSCommand("send")
			.setMsg(
				WebRtcWSObj("answer", useMediaServer)
					.setDescription(description)
					.toJson()
			)
			.toJson()
	}

	override fun createCandidateCommand(iceCandidate: IceCandidate?, useMediaServer: Boolean): String {
		return WebRtcWSCommand("send")
			.setMsg(
				WebRtcWSObj("candidate", useMediaServer)
					.setIceCandidate(iceCandidate)
					.toJson()
			)
			.toJson()
	}

	override fun createByeCommand(useMediaServer: Boolean): String {
		return WebRtcWSCommand("send")
			.setMsg(
				WebRtcWSObj("bye", useMediaServer)
					.toJson()
			)
			.toJson()
	}
}
