/*
 * Combines an enabled flag with a Boolean-valued holder to decide whether something is active.
 */
package unnamed;

public final class ConditionalState {
    public final ValueSetter state;
    public final boolean enabled;

    public ConditionalState(ValueSetter state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    public final boolean isActive() {
        // When the flag is false the holder is never read, so its value needs to be a Boolean only
        // while enabled.
        return this.enabled && ((Boolean) this.state.getValue()).booleanValue();
    }
}
