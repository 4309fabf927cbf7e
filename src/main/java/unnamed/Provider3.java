/*
 * Contract for supplying a single Compose ProvidedValue on each call.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface Provider3 {
    public abstract ProvidedValue getValue();

}
