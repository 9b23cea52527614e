// Stand-in for one of the media library's data-source IOExceptions.
package source;

import java.io.IOException;

public class ContentDataException extends IOException {

    public ContentDataException(String message) {
        super(message);
    }
}
