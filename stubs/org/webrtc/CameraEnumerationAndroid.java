// Stands in for libjingle's org.webrtc.CameraEnumerationAndroid (io.pristine:libjingle, native on Android only): names the platform's cameras.
package org.webrtc;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public class CameraEnumerationAndroid {

    public static String getNameOfFrontFacingDevice() {
        return getNameOfDevice(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static String getNameOfBackFacingDevice() {
        return getNameOfDevice(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * Null when no camera faces that way.
     */
    private static String getNameOfDevice(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return "Camera " + i + ", Facing " + (facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
                        + ", Orientation " + info.orientation;
            }
        }
        return null;
    }
}
