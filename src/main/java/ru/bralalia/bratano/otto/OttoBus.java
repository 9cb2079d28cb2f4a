package ru.bralalia.bratano.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one event bus. Subscribers always run on the main thread: an event posted from a
 * background thread (services, interceptors) is handed over to the main looper first, while a post
 * from the main thread is delivered at once.
 */
public class OttoBus extends Bus {

    private static final OttoBus INSTANCE = new OttoBus();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OttoBus() {
        super(ThreadEnforcer.ANY);
    }

    public static OttoBus getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    OttoBus.super.post(event);
                }
            });
        }
    }
}
