// Stands in for libjingle's org.webrtc.VideoRendererGui (io.pristine:libjingle, native on Android only); keeps the view, renders nothing.
package org.webrtc;

import android.opengl.GLSurfaceView;

public class VideoRendererGui {
    private static GLSurfaceView surface;

    public static synchronized void setView(GLSurfaceView view, Runnable eglContextReadyCallback) {
        surface = view;
        if (eglContextReadyCallback != null) eglContextReadyCallback.run();
    }

    /**
     * x, y, width and height are percentages of the view.
     */
    public static synchronized VideoRenderer createGui(int x, int y, int width, int height,
            RendererCommon.ScalingType scalingType, boolean mirror) {
        if (surface == null) {
            throw new RuntimeException("Attempt to create yuv renderer before setting GLSurfaceView");
        }
        if (x < 0 || x > 100 || y < 0 || y > 100 || width < 0 || width > 100 || height < 0 || height > 100
                || x + width > 100 || y + height > 100) {
            throw new RuntimeException("Incorrect window parameters.");
        }
        return new VideoRenderer();
    }
}
