/*
 * Serializes the runtime subclass to JSON and stores it in shared preferences, keyed by that
 * class's simple name. saveToPreference calls toJson and writes the result, and clearPreference
 * overwrites the same key. lastUpdate is a plain long that starts at 0 and is reached only through
 * its getter and setter.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;

import app.json.JsonSerializer;
import app.json.SerializationException;

public abstract class JsonPersistable implements Serializable {
    private long lastUpdate;

    public JsonPersistable() {
        this.lastUpdate = 0;
    }

    public void clearPreference(Context context) {
        String simpleName = getClass().getSimpleName();
        // The key is the simple name alone, so classes with the same simple name in different
        // packages share one entry.
        SharedPreferences sharedPreferences = context.getSharedPreferences("", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key stays present with an empty value and is not removed; apply() writes
        // asynchronously.
        editor.putString(simpleName, "").apply();
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public void saveToPreference(Context context) {
        String json = toJson();
        String simpleName = getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences("", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(simpleName, json).apply();
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * The runtime class is passed to the serializer. The writer is strict, omits null fields and
     * takes its HTML-safe setting from the serializer. Any IOException is rethrown wrapped in
     * SerializationException.
     */
    public String toJson() {
        JsonSerializer serializer = new JsonSerializer();
        Class<?> cls = getClass();
        StringWriter writer = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.setHtmlSafe(serializer.htmlSafe);
            jsonWriter.setLenient(false);
            jsonWriter.setSerializeNulls(false);
            serializer.write(this, cls, jsonWriter);
            return writer.toString();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }
}
