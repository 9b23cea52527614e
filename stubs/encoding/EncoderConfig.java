// Stand-in for Firebase encoders' JsonDataEncoderBuilder settings.
package encoding;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    /**
     * Null here; Firebase's default throws EncodingException.
     */
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
