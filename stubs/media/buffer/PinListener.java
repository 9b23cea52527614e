// Stand-in for the media library's DecoderInputBuffer (short name): a sample buffer with its replacement mode.
package media.buffer;

public class PinListener {
    public final int bufferReplacementMode;

    public PinListener(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
