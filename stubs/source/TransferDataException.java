// Stand-in for one of the media library's data-source IOExceptions.
package source;

import java.io.IOException;

public class TransferDataException extends IOException {

    public TransferDataException(String message) {
        super(message);
    }
}
