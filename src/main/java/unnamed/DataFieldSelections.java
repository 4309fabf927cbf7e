/*
 * Describes a GraphQL fragment whose root is a field named data of the conversation object type,
 * selecting ConversationFields.ROOT_FIELDS and taking no variables. The static block builds the
 * response adapter and the root field once, when the class loads. adapter() and rootField() then
 * hand back those shared objects, so every instance behaves the same.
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

public final class DataFieldSelections implements Fragment {

    public static final CompiledField dataField;
    public static final Adapter adapter;

    /**
     * Any two instances count as equal because the class holds no per-instance state. hashCode
     * matches that by hashing the class rather than the object.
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
    public final Adapter adapter() {
        return DataFieldSelections.adapter;
    }

    /**
     * There are no variables to write, so nothing reaches the writer; only config is null-checked.
     */
    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters config, boolean withDefaultValues) {
        config.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return dataField;
    }

    static {
        ChatListTypingStateDataAdapter dataAdapter = ChatListTypingStateDataAdapter.instance;
        Adapter universalAdapter = Adapters.StringAdapter;

        // The typing-state adapter is wrapped in an ObjectAdapter and then in an
        // ErrorAwareAdapter, so fragment data passes through both layers.
        adapter = new ErrorAwareAdapter(new ObjectAdapter(dataAdapter, false));

        ObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();

        List condition = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = ConversationFields.ROOT_FIELDS;
        selections.getClass();

        dataField = new CompiledField("data",
                conversationType,
                null,
                condition,
                arguments,
                selections);
    }
}
