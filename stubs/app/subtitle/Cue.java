// Stand-in for the media library's WebVTT cue info: a caption with its start and end time.
package app.subtitle;

import captions.Caption;

public final class Cue {
    public final Caption builder;
    public final long startTime;
    public final long endTime;

    public Cue(Caption builder, long startTime, long endTime) {
        this.builder = builder;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
