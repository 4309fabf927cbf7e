/*
 * Returns the shared BluetoothHeadsetSerializer instance as the kotlinx serializer for
 * BluetoothHeadset.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BluetoothHeadsetCompanion {
    public final KSerializer<BluetoothHeadset> serializer() {
        return BluetoothHeadsetSerializer.INSTANCE;
    }
}
