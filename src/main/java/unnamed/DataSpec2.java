/*
 * Implements a GraphQL fragment that takes no variables. adapter() returns a shared error-aware
 * adapter wrapping an object adapter over UserIdNameAdapter. rootField() returns a compiled field
 * named data, whose type and selections come from shared constants. Both values are static, so
 * every instance hands out the same objects.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSpec2 implements Fragment {

    public static final ErrorAwareAdapter schema = new ErrorAwareAdapter(new ObjectAdapter(UserIdNameAdapter.INSTANCE, false));
    public static final CompiledField dataDefinition = new CompiledField("data", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), TableColumns.columns);

    @Override
    public ErrorAwareAdapter adapter() {
        return schema;
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
    }

    @Override
    public CompiledField rootField() {
        return dataDefinition;
    }

    @Override
    public boolean equals(Object obj) {
        // All instances are equal because the class holds no state; hashCode keeps this contract
        // by hashing the class itself rather than any field.
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataSpec2.class).hashCode();
    }
}
