// Stand-in for the media library's AudioAttributes settings: content type, flags, usage, capture policy, spatialization.
package media;

public final class AudioSettings {
    public int contentType = 0;
    public int flags = 0;
    public int usage = 1;
    public int capturePolicy = 1;
    public int spatializationBehavior = 0;
}
