/*
 * Apollo adapter for a fragment that carries a __typename next to a selection set. fromJson scans
 * the current object for __typename, rewinds the reader, and then lets SelectionSet read the same
 * object from its start; a missing __typename is passed to Assertions.missingField. toJson writes
 * __typename first and then the selection set's fields.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAwareSerializer implements Adapter {
    public static final TypenameAwareSerializer INSTANCE = new TypenameAwareSerializer();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        // selectName returns 0 only for the one listed name, so the loop stops at the first other
        // field or at the end of the object; __typename is found only if it comes before other
        // fields.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns to the start of the object, so the selection set adapter sees every
        // field again, __typename included.
        reader.rewind();
        InlineFragmentWrappers9 wrappers = SelectionSet.fromJson(reader, customScalarAdapters);
        if (__typename != null) {
            return new TypenameFragment(__typename, wrappers);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypenameFragment fragment = (TypenameFragment) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, fragment.typename);
        InlineFragmentWrappers9 wrappers = fragment.fragment;
        List selections = SelectionSet.RESPONSE_NAMES;
        SelectionSet.toJson(writer, customScalarAdapters, wrappers);
    }
}
