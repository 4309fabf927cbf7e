/*
 * Describes a GraphQL fragment with no variables for the Apollo runtime. The static initializer
 * builds one shared response adapter and one root-field description, and every instance hands out
 * those same two objects. The adapter parses through DueDateItemAdapter, wrapped first in an
 * ObjectAdapter and then in ErrorAwareAdapter. The root field, named "data", carries the
 * selections in ColumnDefinitions.columns. Because instances hold no state, equality and hashing
 * depend only on the class.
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

public final class DataFeature implements Fragment {
    public static final Adapter policy;
    public static final CompiledField schema;

    static {
        DueDateItemAdapter adapter = DueDateItemAdapter.INSTANCE;
        Adapter defaultAdapter = Adapters.StringAdapter;
        // Built once at class load. Passing false to ObjectAdapter means the wrapped adapter reads
        // the JSON directly, without buffering it first.
        policy = new ErrorAwareAdapter(new ObjectAdapter(adapter, false));
        ObjectType type = DataObjectTypes.TYPE;
        type.getClass();
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        // The field has no alias and empty condition and argument lists, so only the type and the
        // selections carry content.
        schema = new CompiledField("data", type, null, list, list1, ColumnDefinitions.columns);
    }

    @Override
    public final Adapter adapter() {
        return policy;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
        // Only a null check on the adapters; the fragment declares no variables, so nothing is
        // written.
        keyedConfig.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return schema;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which is consistent with hashCode taking its value from the
        // class alone.
        return obj != null && obj.getClass() == DataFeature.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataFeature.class).hashCode();
    }
}
