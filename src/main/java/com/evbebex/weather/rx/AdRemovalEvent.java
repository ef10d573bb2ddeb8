/*
 * Immutable bus message carrying one int status, set at construction and only read after that.
 */
package com.evbebex.weather.rx;

/** Posted on the bus when the user asks to remove ads; status 0 starts the purchase. */
public final class AdRemovalEvent {
    private final int status;

    public AdRemovalEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
