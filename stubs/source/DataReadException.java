// Stand-in for one of the media library's data-source IOExceptions.
package source;

import java.io.IOException;

public class DataReadException extends IOException {

    public DataReadException(String message) {
        super(message);
    }
}
