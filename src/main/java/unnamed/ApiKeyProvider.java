/*
 * Marker interface that adds no members to HasApiKey, so implementers take on its contract
 * unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.HasApiKey;

public interface ApiKeyProvider extends HasApiKey {

}
