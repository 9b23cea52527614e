// Stand-in for the media library's ExtractorInput: reads ahead (peeks) without consuming.
package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface PeekableInput {

    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException;

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException;

    void resetPeekPosition();
}
