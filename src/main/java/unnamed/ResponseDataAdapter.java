/*
 * Describes a fragment whose compiled root field "data" has type conversationType and takes its
 * selections from ActorTypeSchema. Its response adapter decodes through ViewersAdapter inside
 * object and error-aware adapters. Both are built once in the static block and shared by every
 * instance. The fragment writes no variables, and all instances compare equal.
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

public final class ResponseDataAdapter implements Fragment {
    public static final ErrorAwareAdapter adapter;
    public static final CompiledField dataField;

    @Override
    public final ErrorAwareAdapter adapter() {
        return adapter;
    }

    /**
     * Writes nothing; only the context is checked for null.
     */
    @Override
    public final void serializeVariables(JsonWriter JsonWriter, CustomScalarAdapters context, boolean withDefaultValues) {
        context.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return dataField;
    }

    @Override
    public final boolean equals(Object other) {
        // Instances hold no state, so the class alone decides equality, and hashCode is also per
        // class, which keeps the two consistent.
        return other != null && other.getClass() == ResponseDataAdapter.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(ResponseDataAdapter.class).hashCode();
    }

    static {
        ViewersAdapter viewers = ViewersAdapter.INSTANCE;
        Adapter a1 = Adapters.StringAdapter;
        ObjectAdapter nullable = new ObjectAdapter(viewers, false);
        adapter = new ErrorAwareAdapter(nullable);
        ObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();
        List emptyList = CollectionsKt.emptyList();
        List emptyList1 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List actorTypes = ActorTypeSchema.selections;
        actorTypes.getClass();
        // The alias slot is null and two of the list arguments are empty.
        dataField = new CompiledField("data", conversationType, null, emptyList, emptyList1, actorTypes);
    }
}
