/*
 * Logger7 subclass whose debug and info methods discard every message.
 */
package unnamed;

public final class NoOpLogger extends Logger7 {
    @Override
    public void debug(String message) {
    }

    @Override
    public void info(String message) {
    }
}
