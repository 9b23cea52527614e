// Stand-in for one of the media library's data-source IOExceptions.
package source;

import java.io.IOException;

public class AssetDataException extends IOException {

    public AssetDataException(String message) {
        super(message);
    }
}
