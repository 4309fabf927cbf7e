package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameOnlyAdapter3 implements JsonAdapter {
    public static final TypenameOnlyAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new TypenameOnlyAdapter3();
        FIELD_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader reader, KeyedConfig config) {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(config, "");
        String typename = null;
        // Consumes "__typename" while it is the next name. A repeated key keeps the last value.
        while(reader.selectName(TypenameOnlyAdapter3.FIELD_NAMES) == 0) {
            typename = (String)StringBuilders.readRequired(Adapters.universalAdapter, reader, config);
        }
        reader.endObject();
        // The segment fields are read from the same reader after the typename loop.
        Segment segment = AlertTextSegmentAdapter.readSegment(reader, config);
        // A missing typename is reported only after the segment has been read.
        if(typename == null) {
            JsonErrors.throwMissingField(reader, "__typename");
            throw new KotlinNothingValueException();
        }
        return new AlertText(typename, segment);
    }

    @Override
    public final void toJson(JsonWriter writer, KeyedConfig config, Object value) {
        AlertText alertText = (AlertText)value;
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(config, "");
        // Writes names and values only. The caller opens and closes the enclosing object.
        writer.name("__typename");
        Adapters.universalAdapter.toJson(writer, config, alertText.typename);
        List fieldNames = AlertTextSegmentAdapter.FIELD_NAMES;
        AlertTextSegmentAdapter.writeSegment(writer, config, alertText.segment);
    }
}
