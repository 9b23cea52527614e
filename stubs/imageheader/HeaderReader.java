// Stand-in for Glide's DefaultImageHeaderParser.Reader: reads an image header from a stream.
package imageheader;

import java.io.IOException;

public interface HeaderReader {

    long skip(long total) throws IOException;

    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;
}
