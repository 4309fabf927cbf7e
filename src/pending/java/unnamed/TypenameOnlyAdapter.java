package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads an object for its __typename only. INSTANCE holds no state, so it is shared.
 */
public final class TypenameOnlyAdapter implements FieldAdapter {
    public static final TypenameOnlyAdapter INSTANCE = new TypenameOnlyAdapter();
    public static final List<String> typenameField = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;

        // The loop runs while selectName returns 0 for __typename. If the field repeats, the last
        // value wins.
        while (reader.selectName(typenameField) == 0) {
            typename = (String) AdapterSupport.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
        }

        // A missing __typename is reported through missingField. The throw null is reached only if
        // that call returns, and it then throws NullPointerException.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }

        return new TypenameOnly(typename);
    }

    @Override
    public void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        TypenameOnly typenameOnly = (TypenameOnly) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(typenameOnly, "value");

        writer.name("__typename");
        ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, typenameOnly.typename);
    }
}
