// Stands in for libjingle's org.webrtc.SdpObserver (io.pristine:libjingle, whose native library loads only on Android).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
