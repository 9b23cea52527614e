// Stand-in for the media library's Metadata of an ID3 tag: its frames by id.
package media;

import java.util.List;

public final class TagMetadata {
    public final List<String> frameIds;
    public final List<byte[]> frameData;

    public TagMetadata(List<String> frameIds, List<byte[]> frameData) {
        this.frameIds = frameIds;
        this.frameData = frameData;
    }
}
