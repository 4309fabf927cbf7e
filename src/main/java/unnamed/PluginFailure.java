/*
 * Value object carrying a failure message and the exception behind it. Either field may be null,
 * and equality compares both with Objects.equals.
 */
package unnamed;

import java.util.Objects;

public final class PluginFailure {
    public final String message;
    public final Exception cause;

    public PluginFailure(final String s, final Exception cause) {
        this.message = s;
        this.cause = cause;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PluginFailure) {
            final PluginFailure pluginFailure = (PluginFailure) o;
            if (Objects.equals(this.message, pluginFailure.message) && Objects.equals(this.cause, pluginFailure.cause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed "unknown" string matches the pluginName that toString prints. It is hashed the
        // same way for every instance, so only message and cause tell two hashes apart.
        return Objects.hash("unknown", this.message, this.cause);
    }

    @Override
    public final String toString() {
        // A null message or cause is printed as null.
        return "PluginFailure(pluginName=unknown, message=" + this.message + ", cause=" + this.cause + ")";
    }
}
