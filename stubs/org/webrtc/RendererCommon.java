// Stands in for libjingle's org.webrtc.RendererCommon (io.pristine:libjingle, native on Android only).
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
