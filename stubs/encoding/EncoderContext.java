// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes a report's values as JSON.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import report.ReportPayload;

public final class EncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public EncoderContext add(ReportPayload payload) throws IOException {
        jsonWriter.beginObject();
        for (Map.Entry<String, Object> entry : payload.values.entrySet()) {
            Object value = entry.getValue();
            if (value == null && ignoreNullValues) {
                continue;
            }
            jsonWriter.name(entry.getKey());
            if (value == null) {
                jsonWriter.nullValue();
            } else if (value instanceof Number) {
                jsonWriter.value((Number) value);
            } else if (value instanceof Boolean) {
                jsonWriter.value((Boolean) value);
            } else {
                // Any other value goes out as its toString text, and the object, value and
                // fallback encoders are never consulted; Firebase's context encodes such values
                // through those encoders.
                jsonWriter.value(value.toString());
            }
        }
        jsonWriter.endObject();
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
