/*
 * Writes a value to a JsonWriter using the adapter Gson picks for the given class.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes an object's fields as JSON with Gson.
 */
public final class JsonSerializer {
    private final Gson gson = new Gson();
    /**
     * Read once, at construction, from the default Gson instance.
     */
    public final boolean htmlSafe = gson.htmlSafe();

    @SuppressWarnings("unchecked")
    public void write(Object value, Class<?> cls, JsonWriter writer) throws IOException {
        // The adapter is chosen from cls, not from value's runtime class, so fields declared only
        // by a subclass are not written.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(cls);
        adapter.write(writer, value);
    }
}
