/*
 * Wraps a value together with its loading state and an optional message, so observers can show
 * progress, content or an error while stale data stays on screen. Instances are immutable and are
 * made only through the three static factory methods.
 */
package com.evbebex.weather.model;

/**
 * A published value with the state of its loading: LOADING and ERROR keep the last data shown
 * (or null), SUCCESS carries new data.
 */
public final class Resource<T> {
    public enum Status { LOADING, SUCCESS, ERROR }

    /**
     * Null message except for ERROR.
     */
    private final Status status;
    private final T data;
    private final String message;

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Message comes before data: error("timeout", cached) gives status ERROR, data cached and
     * message "timeout".
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
