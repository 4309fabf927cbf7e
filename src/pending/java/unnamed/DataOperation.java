package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataOperation implements CacheKeyHolder {
    public static final NullableAdapter adapter;
    public static final CompiledField operation;

    static {
        // The root response is read through a nullable wrapper around OpenedTaskSerializer.
        NullableAdapter nullableAdapter = new NullableAdapter(new ObjectAdapter(OpenedTaskSerializer.instance, false));

        CompiledObjectType nullableNodeType = AlertTypes.TYPE;
        List listEmpty0 = CollectionsKt.emptyList();
        List listEmpty1 = CollectionsKt.emptyList();
        List listEmpty2 = CollectionsKt.emptyList();

        List selectionSet = AlertAction2.ROOT_SELECTIONS;
        // The root field is named "data", and its selections come from
        // AlertAction2.ROOT_SELECTIONS.
        CompiledField responseField2 = new CompiledField("data", nullableNodeType, null, listEmpty0, listEmpty1, selectionSet);

        adapter = nullableAdapter;
        operation = responseField2;
    }

    @Override
    public NullableAdapter getAdapter() {
        return adapter;
    }

    /**
     * This operation takes no variables, so nothing is written.
     */
    @Override
    public void writeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
    }

    @Override
    public CompiledField getOperation() {
        return operation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataOperation;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataOperation.class).hashCode();
    }
}
