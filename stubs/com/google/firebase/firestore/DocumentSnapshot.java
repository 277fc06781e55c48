package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for a Firestore document snapshot; a missing document has no fields and exists() false.
 */
public class DocumentSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonObject fields;

    DocumentSnapshot(JsonObject fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    /** The field converted to the given type, or null where the field is absent. */
    public <T> T get(String field, Class<T> valueType) {
        return exists() ? GSON.fromJson(fields.get(field), valueType) : null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        // Gson turns every number into a Double; the real client gives integers as Long.
        return exists() ? GSON.fromJson(fields, Map.class) : null;
    }
}
