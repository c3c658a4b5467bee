package com.didi.sdk.business.api;

/**
 * The clock for server times, in seconds: the device clock (the app learns no server offset).
 */
public final class ServerTime {

    private static final ServerTime instance = new ServerTime();

    private final TimeSource timeSource = () -> System.currentTimeMillis() / 1000;

    public static ServerTime getInstance() {
        return instance;
    }

    public TimeSource getTimeSource() {
        return timeSource;
    }

    public interface TimeSource {
        long currentTimeInSeconds();
    }
}
