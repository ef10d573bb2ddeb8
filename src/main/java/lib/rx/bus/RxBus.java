/*
 * Companion.post passes each event straight to com.evbebex.rx.RxBus.post; the private constructors
 * keep the static Companion field as the only instance.
 */
package lib.rx.bus;

/** Another name for the app's one bus, {@link com.evbebex.rx.RxBus}. */
public final class RxBus {
    public static final Companion Companion = new Companion();

    private RxBus() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void post(Object event) {
            com.evbebex.rx.RxBus.post(event);
        }
    }
}
