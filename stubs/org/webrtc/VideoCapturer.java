// Stands in for libjingle's org.webrtc.VideoCapturer (io.pristine:libjingle, native on Android only); captures nothing.
package org.webrtc;

public class VideoCapturer {
    VideoCapturer() {
    }

    public void dispose() {
        // No camera was opened, so there is nothing to release.
    }
}
