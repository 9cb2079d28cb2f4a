// Stands in for libjingle's org.webrtc.PeerConnection (io.pristine:libjingle, native on Android only): SDP offer/answer and ICE bookkeeping, no transport or media.
package org.webrtc;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class PeerConnection {

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return uri + "[" + username + ":" + password + "]";
        }
    }

    private final Observer observer;
    private final LinkedList<MediaStream> localStreams = new LinkedList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = Math.abs(new Random().nextLong());
    private int sessionVersion;
    private SignalingState signalingState = SignalingState.STABLE;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private MediaStream remoteStream;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public boolean addStream(MediaStream stream) {
        if (signalingState == SignalingState.CLOSED || localStreams.contains(stream)) return false;
        localStreams.add(stream);
        observer.onRenegotiationNeeded();
        return true;
    }

    public void removeStream(MediaStream stream) {
        if (localStreams.remove(stream)) observer.onRenegotiationNeeded();
    }

    /**
     * Offers a section for each kind there is a local track of, and for each kind the constraints ask to receive.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // Unlike libjingle, which calls the SdpObserver later from its signaling thread, this stub
        // calls onCreateSuccess or onCreateFailure before createOffer returns, and createAnswer
        // does the same.
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            return;
        }
        List<String> kinds = new ArrayList<>();
        if (hasLocalTrack("audio") || constraints.isTrue("OfferToReceiveAudio")) kinds.add("audio");
        if (hasLocalTrack("video") || constraints.isTrue("OfferToReceiveVideo")) kinds.add("video");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(kinds)));
    }

    /**
     * Answers each media section of the remote offer, in its order.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp(mediaKinds(remoteDescription))));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = sdp == null ? null : nextState(sdp.type, true);
        if (next == null) {
            sdpObserver.onSetFailure("Failed to set local " + (sdp == null ? "null" : sdp.type.canonicalForm())
                    + " sdp: Called in wrong state: " + signalingState);
            return;
        }
        localDescription = sdp;
        changeSignalingState(next);
        // onSetSuccess runs here on the caller's thread before setLocalDescription returns,
        // whereas libjingle reports it later from its signaling thread; the same holds for
        // setRemoteDescription.
        sdpObserver.onSetSuccess();
        // No transport here, so gathering ends without local candidates.
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /**
     * A remote description with media sections brings a remote stream with a track for each of them.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = sdp == null ? null : nextState(sdp.type, false);
        if (next == null) {
            sdpObserver.onSetFailure(sdp == null ? "SessionDescription is NULL."
                    : "Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
            return;
        }
        remoteDescription = sdp;
        changeSignalingState(next);
        // The remote stream is built once, from the first remote description with media sections,
        // and is kept after that; onRemoveStream and onDataChannel are never called by this stub,
        // unlike libjingle, which reports remote streams and data channels as they come and go.
        if (remoteStream == null) {
            List<String> kinds = mediaKinds(sdp);
            if (!kinds.isEmpty()) {
                remoteStream = new MediaStream("remote");
                for (int i = 0; i < kinds.size(); i++) {
                    if (kinds.get(i).equals("audio")) remoteStream.addTrack(new AudioTrack("remote_audio_" + i));
                    if (kinds.get(i).equals("video")) remoteStream.addTrack(new VideoTrack("remote_video_" + i));
                }
                observer.onAddStream(remoteStream);
            }
        }
        sdpObserver.onSetSuccess();
    }

    /**
     * Candidates are taken only once a remote description is set and only for one of its media sections.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (candidate == null || remoteDescription == null || signalingState == SignalingState.CLOSED) return false;
        if (candidate.sdpMLineIndex < 0 || candidate.sdpMLineIndex >= mediaKinds(remoteDescription).size()) return false;
        // Candidates are only stored: no connectivity checks run, so onIceConnectionChange is
        // never called, unlike libjingle, which moves through CHECKING and CONNECTED once
        // candidates arrive.
        remoteCandidates.add(candidate);
        return true;
    }

    public void dispose() {
        changeSignalingState(SignalingState.CLOSED);
        for (MediaStream stream : localStreams) stream.dispose();
        localStreams.clear();
        remoteCandidates.clear();
    }

    /**
     * Offers and answers as in JSEP; provisional answers are not taken.
     */
    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        if (type == SessionDescription.Type.OFFER) {
            if (signalingState == SignalingState.STABLE
                    || signalingState == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
            }
        } else if (type == SessionDescription.Type.ANSWER) {
            if (signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
                return SignalingState.STABLE;
            }
        }
        return null;
    }

    private void changeSignalingState(SignalingState state) {
        if (signalingState == state) return;
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private boolean hasLocalTrack(String kind) {
        for (MediaStream stream : localStreams) {
            if (kind.equals("audio") ? !stream.audioTracks.isEmpty() : !stream.videoTracks.isEmpty()) return true;
        }
        return false;
    }

    private static List<String> mediaKinds(SessionDescription sdp) {
        List<String> kinds = new ArrayList<>();
        if (sdp.description == null) return kinds;
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith("m=") && line.indexOf(' ') > 2) kinds.add(line.substring(2, line.indexOf(' ')));
        }
        return kinds;
    }

    private String buildSdp(List<String> kinds) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(++sessionVersion)
                .append(" IN IP4 ").append(InetAddress.getLoopbackAddress().getHostAddress()).append("\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        for (int i = 0; i < kinds.size(); i++) {
            String kind = kinds.get(i);
            boolean audio = kind.equals("audio");
            sdp.append("m=").append(kind).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 100\r\n")
                    .append("a=mid:").append(kind).append("\r\n")
                    .append(hasLocalTrack(kind) ? "a=sendrecv\r\n" : "a=recvonly\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:100 VP8/90000\r\n");
            for (MediaStream stream : localStreams) {
                for (MediaStreamTrack track : audio ? stream.audioTracks : stream.videoTracks) {
                    sdp.append("a=msid:").append(stream.label()).append(' ').append(track.id()).append("\r\n");
                }
            }
        }
        return sdp.toString();
    }
}
