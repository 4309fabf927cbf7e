/*
 * Defines a fragment with no variables whose data is parsed by UnreadActivityAdapter and whose
 * root field is "data" of the conversation type, selecting UnreadCountFields.fields. The adapter
 * and the field descriptor are each built once in the static block and returned by every instance.
 * Instances hold no state, so any two compare equal.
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

public final class DataAdapter implements Fragment {
    public static final Adapter ADAPTER;
    public static final CompiledField DESCRIPTOR;

    static {
        UnreadActivityAdapter data = UnreadActivityAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The object adapter is wrapped again in ErrorAwareAdapter, the same wrapper the field
        // adapters in this package use.
        ObjectAdapter objectAdapter = new ObjectAdapter(data, false);
        ADAPTER = new ErrorAwareAdapter(objectAdapter);
        ObjectType type = ConversationPaginationSchema.conversationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = UnreadCountFields.fields;
        DESCRIPTOR = new CompiledField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public final Adapter adapter() {
        return ADAPTER;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // No variables are written. The call only rejects a null customScalarAdapters with a
        // NullPointerException.
        customScalarAdapters.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return DESCRIPTOR;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the exact class, which matches the class-based hashCode below.
        return obj != null && obj.getClass() == DataAdapter.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataAdapter.class).hashCode();
    }
}
