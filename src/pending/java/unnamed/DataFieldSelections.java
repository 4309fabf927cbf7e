package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldSelections implements CacheKeyHolder {

    public static final CompiledField dataField;
    public static final NullableAdapter adapter;

    /**
     * There is no state, so every instance equals every other. hashCode agrees by using the
     * class's hash.
     */
    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == DataFieldSelections.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataFieldSelections.class).hashCode();
    }

    @Override
    public final NullableAdapter getAdapter() {
        return DataFieldSelections.adapter;
    }

    @Override
    public final void writeVariables(JsonWriter writer, CustomScalarAdapters config) throws IOException {
        // There are no variables, so nothing is written.
        config.getClass();
    }

    @Override
    public final CompiledField getDataField() {
        return dataField;
    }

    static {
        ConversationDataAdapter dataAdapter = ConversationDataAdapter.instance;
        Adapter universalAdapter = Adapters.StringAdapter;

        adapter = new NullableAdapter(new ObjectAdapter(dataAdapter, false));

        GraphQLObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();

        List condition = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = ConversationFields.ROOT_FIELDS;
        // A null ROOT_FIELDS or conversation type fails class initialization here.
        selections.getClass();

        // The data field has no condition or arguments; its selections are the conversation root
        // fields.
        dataField = new CompiledField("data",
                conversationType,
                null,
                condition,
                arguments,
                selections);
    }
}
