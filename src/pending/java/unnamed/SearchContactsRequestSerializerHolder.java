/*
 * Supplies SearchContactsRequestSerializer.INSTANCE as a KSerializer; every call returns that same
 * object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchContactsRequestSerializerHolder {
    public SearchContactsRequestSerializerHolder() {
    }

    public final KSerializer serializer() {
        return SearchContactsRequestSerializer.INSTANCE;
    }
}
