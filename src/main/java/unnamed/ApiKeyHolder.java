/*
 * Adds no members of its own to the HasApiKey interface.
 */
package unnamed;

import com.google.android.gms.common.api.HasApiKey;

public interface ApiKeyHolder extends HasApiKey {
}
