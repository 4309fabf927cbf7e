/*
 * Describes a GraphQL fragment with no variables. Its root field "data" has type
 * ConversationPaginationSchema.conversationType. The response adapter and the compiled field are
 * both built once in the static block and returned unchanged from adapter and rootField. The
 * adapter wraps ContactJsonAdapter6 first in an unbuffered ObjectAdapter, then in an
 * ErrorAwareAdapter. Instances hold no state, so equals treats any two DataTypeInfo objects as
 * equal and hashCode depends on the class alone.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataTypeInfo implements Fragment {

    public static final Adapter serializer;

    public static final CompiledField dataDescriptor;

    static {
        final ContactJsonAdapter6 fieldsAdapter = ContactJsonAdapter6.INSTANCE;
        final Adapter stringAdapter = Adapters.StringAdapter;
        final ObjectAdapter objectAdapter = new ObjectAdapter(fieldsAdapter, false);
        serializer = new ErrorAwareAdapter(objectAdapter);
        final ObjectType g = ConversationPaginationSchema.conversationType;
        // This getClass, like the one on s, serves only as a null check on a schema value before
        // it enters CompiledField.
        g.getClass();
        final List emptyArguments = CollectionsKt.emptyList();
        final List emptyConditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        final List s = SchemaTypeDefinitions.rootSelections;
        s.getClass();
        // The root field is named "data", takes no arguments or conditions, and selects
        // SchemaTypeDefinitions.rootSelections (id name participants).
        dataDescriptor = new CompiledField("data", g, null, emptyArguments, emptyConditions, s);
    }

    @Override
    public final Adapter adapter() {
        return serializer;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // There are no variables to write: only the adapters argument is null-checked, and nothing
        // goes to the writer.
        customScalarAdapters.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return dataDescriptor;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == DataTypeInfo.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataTypeInfo.class).hashCode();
    }
}
