// Stands in for the renamed Infinario analytics SDK's entry class (not served): tracked events are kept in memory, nothing is sent.
package com.galbelia.android.infinariosdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Galbelia {
    private static Galbelia instance;

    private final String token;
    private final String target;
    private final List<Event> events = new ArrayList<>();

    private Galbelia(String token, String target) {
        this.token = token;
        this.target = target;
    }

    /**
     * One client per process; later calls get the first one.
     */
    public static synchronized Galbelia getInstance(Context context, String token, String target) {
        if (instance == null) instance = new Galbelia(token, target);
        return instance;
    }

    public synchronized void track(String type, Map<String, Object> properties) {
        events.add(new Event(type, properties == null ? new HashMap<String, Object>() : new HashMap<>(properties),
                System.currentTimeMillis()));
    }

    public synchronized List<Event> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /**
     * A push that carries a campaign is recorded as delivered; other intents are ignored.
     */
    public static void handleGooglePushNotification(Context context, Intent intent) {
        Galbelia client;
        synchronized (Galbelia.class) {
            client = instance;
        }
        Bundle extras = intent == null ? null : intent.getExtras();
        if (client == null || extras == null || !extras.containsKey("campaign_id")) return;
        Map<String, Object> properties = new HashMap<>();
        properties.put("campaign_id", extras.get("campaign_id"));
        if (extras.containsKey("campaign_name")) properties.put("campaign_name", extras.getString("campaign_name"));
        properties.put("platform", "android");
        properties.put("status", "delivered");
        client.track("campaign", properties);
    }

    public static final class Event {
        public final String type;
        public final Map<String, Object> properties;
        public final long timestamp;

        Event(String type, Map<String, Object> properties, long timestamp) {
            this.type = type;
            this.properties = Collections.unmodifiableMap(properties);
            this.timestamp = timestamp;
        }
    }
}
