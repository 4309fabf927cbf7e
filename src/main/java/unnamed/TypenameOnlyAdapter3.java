/*
 * Reads and writes Text, a value made of a __typename string and an AlertTextSegment built from
 * the same JSON object. fromJson first scans for __typename, then rewinds the reader and hands the
 * whole object to AlertTextSegmentAdapter.read, so both steps see the same fields. toJson writes
 * __typename followed by the segment's own fields.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameOnlyAdapter3 implements Adapter {
    public static final TypenameOnlyAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new TypenameOnlyAdapter3();
        FIELD_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(config, "");
        String typename = null;
        // The loop runs while the next matched name is __typename; the first other result ends it,
        // and a repeated __typename keeps its last value.
        while(reader.selectName(TypenameOnlyAdapter3.FIELD_NAMES) == 0) {
            typename = (String)Adapters.StringAdapter.fromJson(reader, config);
        }
        // Rewinding returns the reader to the start of the object, so AlertTextSegmentAdapter.read
        // also sees the fields this loop passed over.
        reader.rewind();
        AlertTextSegment segment = AlertTextSegmentAdapter.read(reader, config);
        // The typename check comes after the segment read, so an error inside the segment surfaces
        // before a missing __typename does.
        if(typename == null) {
            Assertions.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
        }
        return new Text(typename, segment);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        Text alertText = (Text)value;
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(config, "");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, alertText.get__typename());
        List fieldNames = AlertTextSegmentAdapter.FIELD_NAMES;
        AlertTextSegmentAdapter.write(writer, config, alertText.getAlertTextSegment());
    }
}
