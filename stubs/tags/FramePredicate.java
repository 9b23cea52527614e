// Stand-in for the media library's Id3Decoder.FramePredicate: which frames to decode.
package tags;

public interface FramePredicate {

    boolean evaluate(int majorVersion, String frameId);
}
