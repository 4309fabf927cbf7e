/*
 * Returns the shared ContactSearchResponseSerializer instance whenever a SearchResponseData
 * serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReleaseSerializerHolder {
    public final KSerializer<SearchResponseData> serializer() {
        return ContactSearchResponseSerializer.instance;
    }
}
