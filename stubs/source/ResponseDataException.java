// Stand-in for one of the media library's data-source IOExceptions.
package source;

import java.io.IOException;

public class ResponseDataException extends IOException {

    public ResponseDataException(String message) {
        super(message);
    }
}
