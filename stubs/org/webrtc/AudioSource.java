// Stands in for libjingle's org.webrtc.AudioSource (io.pristine:libjingle, native on Android only).
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
