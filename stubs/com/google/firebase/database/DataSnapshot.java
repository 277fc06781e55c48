package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for a Realtime Database snapshot of one JSON node; an absent node holds null.
 */
public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        // Keys sort as strings, so "10" comes before "9", whereas the real client sorts integer
        // keys numerically.
        TreeMap<String, DataSnapshot> children = new TreeMap<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : value.getAsJsonObject().entrySet()) {
                children.put(child.getKey(), new DataSnapshot(child.getValue()));
            }
        }
        return children.values();
    }

    public DataSnapshot child(String path) {
        // Slash paths aren't split.
        return new DataSnapshot(value != null && value.isJsonObject() ? value.getAsJsonObject().get(path) : null);
    }

    public <T> T getValue(Class<T> valueType) {
        return GSON.fromJson(value, valueType);
    }
}
