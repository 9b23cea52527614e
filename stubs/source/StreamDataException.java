// Stand-in for one of the media library's data-source IOExceptions.
package source;

import java.io.IOException;

public class StreamDataException extends IOException {

    public StreamDataException(String message) {
        super(message);
    }
}
