// Stands in for libjingle's org.webrtc.VideoRenderer (io.pristine:libjingle, native on Android only); draws nothing.
package org.webrtc;

public class VideoRenderer {
    VideoRenderer() {
    }
}
