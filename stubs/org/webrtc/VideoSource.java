// Stands in for libjingle's org.webrtc.VideoSource (io.pristine:libjingle, native on Android only).
package org.webrtc;

public class VideoSource {
    private VideoCapturer capturer;

    VideoSource(VideoCapturer capturer) {
        this.capturer = capturer;
    }

    public void dispose() {
        capturer = null;
    }
}
