/*
 * Describes a GraphQL fragment on the Task type. adapter() supplies the adapter that parses the
 * fragment's data, and rootField() supplies the compiled field tree that lists its selections.
 * Both are built once in the static initializer and shared by every instance. serializeVariables
 * writes nothing. Every instance equals every other, and hashCode is derived from the class alone.
 */
package unnamed;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSerializer implements Fragment {
    public static final ErrorAwareAdapter SCHEMA;
    public static final CompiledField DESCRIPTOR;

    static {
        AssignedToAdapter assignedToAdapter = AssignedToAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        // The fragment's object is parsed by AssignedToAdapter through an ObjectAdapter, and the
        // result is wrapped in ErrorAwareAdapter before being returned by adapter().
        SCHEMA = new ErrorAwareAdapter(new ObjectAdapter(assignedToAdapter, false));
        CompiledNamedType type = DataObjectTypes.task;
        type.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AssignmentFieldDefinitions.assignedToSelection;
        selections.getClass();
        // Root field "data" on Task, with no conditions or arguments. Its selections
        // (id assignedTo { id }) come from AssignmentFieldDefinitions.
        DESCRIPTOR = new CompiledField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public ErrorAwareAdapter adapter() {
        return SCHEMA;
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // getClass() here works only as a null check, because calling it on a null argument throws
        // NullPointerException; nothing is written to jsonWriter.
        customScalarAdapters.getClass();
    }

    @Override
    public CompiledField rootField() {
        return DESCRIPTOR;
    }

    @Override
    public boolean equals(Object object) {
        // Equality depends only on the runtime class, so all instances are interchangeable.
        boolean bl = object != null && object.getClass() == DataSerializer.class;
        return bl;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Kotlin class object, so it is the same for every instance, as
        // equals requires.
        return Reflection.getOrCreateKotlinClass(DataSerializer.class).hashCode();
    }
}
