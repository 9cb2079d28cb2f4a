// Stands in for Play services tagmanager's DataLayer (play-services-tagmanager, not served): keeps the pushed values in memory.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {
    public static final String EVENT_KEY = "event";

    private final Map<String, Object> model = new HashMap<>();

    DataLayer() {
    }

    /**
     * Merges the map's keys into the data layer; keys not in the map keep their values.
     */
    public synchronized void push(Map<String, Object> update) {
        model.putAll(update);
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> map = new HashMap<>(update);
        map.put(EVENT_KEY, eventName);
        push(map);
    }

    public synchronized Object get(String key) {
        return model.get(key);
    }
}
