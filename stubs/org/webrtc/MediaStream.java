// Stands in for libjingle's org.webrtc.MediaStream (io.pristine:libjingle, native on Android only).
package org.webrtc;

import java.util.LinkedList;

public class MediaStream {
    public final LinkedList<AudioTrack> audioTracks = new LinkedList<>();
    public final LinkedList<VideoTrack> videoTracks = new LinkedList<>();
    private final String label;

    MediaStream(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public boolean removeTrack(VideoTrack track) {
        return videoTracks.remove(track);
    }

    /**
     * Package-private in this stub, unlike libjingle, where MediaStream.dispose is public.
     */
    void dispose() {
        for (AudioTrack track : audioTracks) track.dispose();
        for (VideoTrack track : videoTracks) track.dispose();
        audioTracks.clear();
        videoTracks.clear();
    }
}
