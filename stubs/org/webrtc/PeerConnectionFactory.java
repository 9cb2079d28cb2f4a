// Stands in for libjingle's org.webrtc.PeerConnectionFactory (io.pristine:libjingle, native on Android only): builds the plain peer connection, streams and tracks.
package org.webrtc;

import java.util.List;

public class PeerConnectionFactory {
    private static Object applicationContext;

    /**
     * There is no native library to load here, so initialisation keeps the context and succeeds.
     */
    public static synchronized boolean initializeAndroidGlobals(Object context, boolean initializeAudio,
            boolean initializeVideo, boolean videoHwAcceleration) {
        applicationContext = context;
        return true;
    }

    public PeerConnectionFactory() {
        if (applicationContext == null) {
            throw new IllegalStateException("initializeAndroidGlobals must be called before creating a PeerConnectionFactory");
        }
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, MediaConstraints constraints,
            PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public VideoSource createVideoSource(VideoCapturer capturer, MediaConstraints constraints) {
        return new VideoSource(capturer);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public void dispose() {
    }
}
