/*
 * Stateless SseEvent marker. All instances are equal, hash to 0, and print as "StartedEvent".
 */
package unnamed;

public final class StartedEvent implements SseEvent {
    public final boolean equals(Object obj) {
        return obj instanceof StartedEvent;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "StartedEvent";
    }
}
