/*
 * Holds one enabled flag for a logger, with value equality; DEFAULT is the enabled instance.
 * equals, hashCode and toString also fold in a fixed undefined severity and a false trace-based
 * flag, so two configs differ only by enabled.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;

public final class LoggerConfig {
    public static final LoggerConfig DEFAULT = new LoggerConfig(true);

    public final boolean enabled;

    public LoggerConfig(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoggerConfig)) {
            return false;
        }
        LoggerConfig destination = (LoggerConfig) o;
        // The severity comparison and the negated literal are constant true, so the result depends
        // on enabled alone.
        return this.enabled == destination.enabled && Severity.UNDEFINED_SEVERITY_NUMBER.equals(Severity.UNDEFINED_SEVERITY_NUMBER) && !false;
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses.
        int value = (this.enabled ? 1231 : 1237) ^ 1000003;
        return (((value * 1000003) ^ Severity.UNDEFINED_SEVERITY_NUMBER.hashCode()) * 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        return "LoggerConfig{enabled=" + this.enabled + ", " + "minimumSeverity=" + Severity.UNDEFINED_SEVERITY_NUMBER + ", " + "traceBased=" + false + "}";
    }
}
