/*
 * Hands out the shared DaysUnitSerializerImpl instance as the KSerializer for DaysUnit.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DaysUnitSerializer {
    public final KSerializer<DaysUnit> serializer() {
        return DaysUnitSerializerImpl.instance;
    }
}
