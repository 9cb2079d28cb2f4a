// Stands in for libjingle's org.webrtc.VideoCapturerAndroid (io.pristine:libjingle, native on Android only); opens no camera.
package org.webrtc;

public class VideoCapturerAndroid extends VideoCapturer {
    private final String deviceName;

    private VideoCapturerAndroid(String deviceName) {
        this.deviceName = deviceName;
    }

    public static VideoCapturerAndroid create(String name) {
        return new VideoCapturerAndroid(name);
    }

    @Override
    public String toString() {
        return "VideoCapturerAndroid(" + deviceName + ")";
    }
}
