// Stand-in for the media library's Id3Decoder: splits an ID3v2.3/2.4 tag into the frames the predicate keeps.
package decoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.TagMetadata;

import tags.FramePredicate;

/**
 * Frames are kept as raw bytes here; the media library's Id3Decoder parses them into typed frames
 * and also handles ID3v2.2, unsynchronization and frame flags.
 */
public final class TagDecoder {
    public final FramePredicate predicate;

    public TagDecoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    public TagMetadata decode(int size, byte[] tag) {
        int majorVersion = tag[3] & 0xFF;
        List<String> ids = new ArrayList<>();
        List<byte[]> data = new ArrayList<>();
        int position = 10;
        while (position + 10 <= size) {
            if (tag[position] == 0) {
                break;
            }
            String id = new String(tag, position, 4);
            int frameSize = 0;
            for (int i = 0; i < 4; i++) {
                int b = tag[position + 4 + i] & 0xFF;
                frameSize = majorVersion >= 4 ? (frameSize << 7) | (b & 0x7F) : (frameSize << 8) | b;
            }
            int start = position + 10;
            if (start + frameSize > size) {
                break;
            }
            if (predicate == null || predicate.evaluate(majorVersion, id)) {
                ids.add(id);
                data.add(Arrays.copyOfRange(tag, start, start + frameSize));
            }
            position = start + frameSize;
        }
        return new TagMetadata(ids, data);
    }
}
