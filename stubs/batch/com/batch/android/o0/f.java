package com.batch.android.o0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Batch push SDK's event dispatcher: c dispatches an event, kept in order of
 * dispatch.
 */
public final class f {

    private final List<Object> events = new ArrayList<>();

    public synchronized void c(Object event) {
        events.add(event);
    }

    public synchronized List<Object> events() {
        return new ArrayList<>(events);
    }
}
