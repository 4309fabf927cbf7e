/*
 * Builds a paginated response serializer from the serializer of its node type. A null nodeType is
 * rejected before construction, and each call returns a new serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class StandardPaginatedResponseSerializerFactory {
    public final <T> KSerializer<StandardPaginatedResponse<T>> serializer(KSerializer<T> nodeType) {
        Intrinsics.checkNotNullParameter(nodeType, "nodeType");
        return new StandardPaginatedResponseSerializer(nodeType);
    }
}
