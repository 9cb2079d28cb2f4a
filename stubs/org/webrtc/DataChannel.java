// Stands in for libjingle's org.webrtc.DataChannel (io.pristine:libjingle, native on Android only); no data channels are opened here.
package org.webrtc;

public class DataChannel {
}
