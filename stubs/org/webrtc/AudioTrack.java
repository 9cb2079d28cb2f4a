// Stands in for libjingle's org.webrtc.AudioTrack (io.pristine:libjingle, native on Android only).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
