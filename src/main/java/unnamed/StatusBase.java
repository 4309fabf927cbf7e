package unnamed;

/**
 * A participant's status in a conversation (active, typing, away, exited, or another value the
 * server sends), by the value the server uses for it.
 */
public abstract class StatusBase {
    public final String value;

    public StatusBase(String value) {
        this.value = value;
    }
}
