/*
 * Wraps a camera2 InputConfiguration so that equality, hashing and printing go through the
 * wrapper, each one handed to the wrapped value.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigurationWrapper {
    public final InputConfiguration configuration;

    /**
     * The cast throws ClassCastException for any non-null object that is not an
     * InputConfiguration; null passes and is stored.
     */
    public InputConfigurationWrapper(Object obj) {
        this.configuration = (InputConfiguration) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationWrapper)) {
            return false;
        }
        InputConfiguration inputConfiguration = ((InputConfigurationWrapper) obj).configuration;
        // Objects.equals makes two wrappers that both hold null compare equal, while hashCode and
        // toString below throw NullPointerException for a null configuration.
        return Objects.equals(this.configuration, inputConfiguration);
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return this.configuration.toString();
    }
}
