/*
 * Returns the shared ColorSerializer as the KSerializer for Color.
 */
package unnamed;

import com.vanniktech.ui.Color;

import kotlinx.serialization.KSerializer;

public final class ColorSerializerProvider {
    public final KSerializer<Color> serializer() {
        return ColorSerializer.INSTANCE;
    }
}
