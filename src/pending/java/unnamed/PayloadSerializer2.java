/*
 * Returns the shared SearchedContactSerializer as the KSerializer for ContactDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializer2 {
    public final KSerializer<ContactDto> serializer() {
        return SearchedContactSerializer.INSTANCE;
    }
}
