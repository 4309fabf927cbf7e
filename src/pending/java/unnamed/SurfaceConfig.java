/*
 * Describes a camera stream surface by config type, size and stream use case, and derives an
 * integer image format from the type through a static table. The static initializer builds that
 * table and a reverse map from format back to type. Equality, hashing and text cover only the
 * three constructor arguments, since the format follows from the type.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SurfaceConfig {
    public final SurfaceConfig$ConfigType configType;
    public final SurfaceConfig$ConfigSize configSize;
    public final StreamUseCase streamUseCase;
    public final int imageFormat;
    public static final StreamUseCase defaultStreamUseCase = StreamUseCase.DEFAULT;
    public static final SurfaceConfig$ConfigSize[] supportedSizes = new SurfaceConfig$ConfigSize[]{
            SurfaceConfig$ConfigSize.S720P_16_9, SurfaceConfig$ConfigSize.S1080P_4_3, SurfaceConfig$ConfigSize.S1080P_16_9, SurfaceConfig$ConfigSize.S1440P_16_9, SurfaceConfig$ConfigSize.UHD, SurfaceConfig$ConfigSize.X_VGA
    };
    /**
     * Maps each config type to its format; the constructor reads it.
     */
    public static final Map imageFormats;
    /**
     * Inverse of imageFormats, keyed by format, with entries added in the table's iteration order.
     */
    public static final LinkedHashMap configTypesByFormat;

    public SurfaceConfig(SurfaceConfig$ConfigType configType, SurfaceConfig$ConfigSize configSize, StreamUseCase streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        // A type missing from the table yields format 0: JPEG takes 256, while a type outside the
        // five listed gets 0.
        Integer format = (Integer) imageFormats.get(configType);
        this.imageFormat = format != null ? format : 0;
    }

    @Override
    public final int hashCode() {
        // imageFormat is left out of the hash and of equals; because it is determined by
        // configType, equal objects still agree on it.
        int result = this.configType.hashCode();
        result = result * 31 + this.configSize.hashCode();
        return result * 31 + this.streamUseCase.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceConfig)) return false;
        SurfaceConfig that = (SurfaceConfig) other;
        // The three fields are compared by reference with ==, not with equals.
        return this.configType == that.configType && this.configSize == that.configSize && this.streamUseCase == that.streamUseCase;
    }

    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }

    static {
        Map rawMap = MapsKt.mapOf(
                TuplesKt.to(SurfaceConfig$ConfigType.YUV, Integer.valueOf(35)),
                TuplesKt.to(SurfaceConfig$ConfigType.JPEG, Integer.valueOf(256)),
                TuplesKt.to(SurfaceConfig$ConfigType.JPEG_R, Integer.valueOf(4101)),
                TuplesKt.to(SurfaceConfig$ConfigType.RAW, Integer.valueOf(32)),
                TuplesKt.to(SurfaceConfig$ConfigType.PRIV, Integer.valueOf(34))
        );
        imageFormats = rawMap;
        // reverse lookup: image format -> config type
        Iterable iterable = (Iterable) rawMap.entrySet();
        int capacity = CollectionHelpers.mapCapacity(iterable, 16);
        LinkedHashMap destination = new LinkedHashMap(capacity);
        for (Object element : iterable) {
            Map.Entry entry = (Map.Entry) element;
            // Each format maps to one type; if two types shared a format, the later entry would
            // overwrite the earlier, but the five formats here are distinct.
            destination.put(((Number) entry.getValue()).intValue(), (SurfaceConfig$ConfigType) entry.getKey());
        }
        configTypesByFormat = destination;
    }
}
