// Stands in for the app's backend, the Yandex geocoder and the Google distance matrix: a MockWebServer on loopback.
package ru.bralalia.bratano.standin;

import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * start() serves on a free loopback port and sets the system properties that BratanoApiUrlProvider,
 * APIService and ChatWebSocketConnectorImpl read; stop() ends it and clears them. Endpoints are
 * registered per method and path: each group class adds its own in register(BackendStandIn).
 */
public final class BackendStandIn {

    public static final String PROPERTY_API_URL = "bratano.api.url";
    public static final String PROPERTY_TELEMED_URL = "bratano.api.telemedUrl";
    public static final String PROPERTY_OLD_CHECKOUT_PORT = "bratano.api.oldCheckoutPort";
    public static final String PROPERTY_WS_SCHEME = "bratano.api.wsScheme";
    public static final String PROPERTY_DISTANCE_URL = "bratano.googleDistance.url";
    public static final String PROPERTY_GEOCODER_URL = "bratano.yandexGeocoder.url";

    public static final String DISTANCE_PATH = "/maps/api/distancematrix/";
    public static final String GEOCODER_PATH = "/1.x/";
    /**
     * The app's URL setting is the base followed by this. Retrofit's "%s/api/" then still resolves
     * every call under /api/ (the query of a base URL is dropped), and the legacy requesters'
     * "%s:port/api/..." keeps ":port/api/..." inside the query, where dispatch finds its path.
     */
    public static final String LEGACY_SUFFIX = "/api/?";

    /** Who may call an endpoint: anyone, holders of an app token, or signed-in users. */
    public enum Access { PUBLIC, APP, USER }

    public interface Endpoint {
        MockResponse answer(StandInCall call);
    }

    private static final class Route {
        final Access access;
        final Endpoint endpoint;

        Route(Access access, Endpoint endpoint) {
            this.access = access;
            this.endpoint = endpoint;
        }
    }

    private static BackendStandIn running;

    public final StandInState state = new StandInState();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private final List<String> setProperties = new ArrayList<>();
    private Object server;
    private String baseUrl;

    private BackendStandIn() {
        AuthEndpoints.register(this);
        ApplicationEndpoints.register(this);
        ClientEndpoints.register(this);
        MapsEndpoints.register(this);
        MainScreenEndpoints.register(this);
        OrderEndpoints.register(this);
        BookingEndpoints.register(this);
        ChatEndpoints.register(this);
        TelemedEndpoints.register(this);
        MedcardEndpoints.register(this);
        LoyaltyEndpoints.register(this);
        PharmacyEndpoints.register(this);
    }

    /** Starts the stand-in (once) and returns its base URL, e.g. http://127.0.0.1:41234 */
    public static synchronized String start() {
        if (running == null) {
            BackendStandIn standIn = new BackendStandIn();
            standIn.serve();
            running = standIn;
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running == null) return;
        try {
            running.server.getClass().getMethod("shutdown").invoke(running.server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String name : running.setProperties) System.clearProperty(name);
        running = null;
    }

    /** The running stand-in, or null. */
    public static synchronized BackendStandIn get() {
        return running;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** An endpoint under /api/, e.g. api("GET", "config", Access.APP, ...). */
    public void api(String method, String path, Access access, Endpoint endpoint) {
        routes.put(method + " /api/" + path, new Route(access, endpoint));
    }

    /** The endpoint registered for method and path under /api/, or null. */
    Endpoint endpoint(String method, String path) {
        Route route = routes.get(method + " /api/" + path);
        return route == null ? null : route.endpoint;
    }

    /** An endpoint for every path that starts with prefix, outside the backend's token rules. */
    public void prefix(String method, String prefix, Endpoint endpoint) {
        prefixRoutes.put(method + " " + prefix, new Route(Access.PUBLIC, endpoint));
    }

    // MockWebServer 3.x extends JUnit's ExternalResource, which is only on the test class path, so
    // the class is reached by reflection and this file compiles with the app's sources.
    private void serve() {
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = Class.forName("okhttp3.mockwebserver.MockWebServer").getConstructor().newInstance();
            server.getClass().getMethod("setDispatcher", Dispatcher.class).invoke(server, new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return BackendStandIn.this.dispatch(request);
                }
            });
            server.getClass().getMethod("start", InetAddress.class, int.class).invoke(server, loopback, 0);
            int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
            String host = loopback.getHostAddress();
            String hostPort = (host.contains(":") ? "[" + host + "]" : host) + ":" + port;
            baseUrl = "http://" + hostPort;
            setProperty(PROPERTY_API_URL, baseUrl + LEGACY_SUFFIX);
            setProperty(PROPERTY_TELEMED_URL, hostPort);
            setProperty(PROPERTY_OLD_CHECKOUT_PORT, String.valueOf(port));
            setProperty(PROPERTY_WS_SCHEME, "ws");
            setProperty(PROPERTY_DISTANCE_URL, baseUrl + DISTANCE_PATH);
            setProperty(PROPERTY_GEOCODER_URL, baseUrl + GEOCODER_PATH);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setProperty(String name, String value) {
        System.setProperty(name, value);
        setProperties.add(name);
    }

    MockResponse dispatch(RecordedRequest request) {
        synchronized (state) {
            StandInCall call = new StandInCall(request, state, baseUrl);
            String path = call.url.encodedPath();
            String query = call.url.encodedQuery();
            if ("/api/".equals(path) && query != null && query.matches(":[0-9]+/.*")) path = query.substring(query.indexOf('/'));
            Route route = routes.get(request.getMethod() + " " + path);
            if (route == null) {
                for (Map.Entry<String, Route> entry : prefixRoutes.entrySet()) {
                    if ((request.getMethod() + " " + path).startsWith(entry.getKey())) route = entry.getValue();
                }
            }
            if (route == null) {
                return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Нет метода " + request.getMethod() + " " + path);
            }
            if (route.access != Access.PUBLIC && !state.appTokens.contains(call.header("token"))) {
                return StandInCall.error(StandInCall.ERROR_APP_TOKEN, "Токен приложения недействителен");
            }
            if (route.access == Access.USER && call.client == null) {
                return StandInCall.error(StandInCall.ERROR_TOKEN_NOT_REGISTERED, "Токен пользователя недействителен");
            }
            return route.endpoint.answer(call);
        }
    }

    /** Serves until the process is stopped; prints the system properties to give the app. */
    public static void main(String[] args) throws InterruptedException {
        start();
        for (String name : running.setProperties) {
            System.out.println("-D" + name + "=" + System.getProperty(name));
        }
        Runtime.getRuntime().addShutdownHook(new Thread(BackendStandIn::stop));
        Thread.currentThread().join();
    }
}
