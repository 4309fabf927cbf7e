package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldSelections implements CacheKeyHolder {

    public static final ResponseField dataField;
    public static final MultiRoleHolder adapter;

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
    public final MultiRoleHolder getAdapter() {
        return DataFieldSelections.adapter;
    }

    @Override
    public final void writeVariables(JsonWriter2 writer, KeyedConfig config) {
        // There are no variables, so nothing is written.
        config.getClass();
    }

    @Override
    public final ResponseField getDataField() {
        return dataField;
    }

    static {
        ConversationDataAdapter dataAdapter = ConversationDataAdapter.instance;
        UniversalAdapter universalAdapter = Adapters.universalAdapter;

        adapter = new MultiRoleHolder(new NullableAdapter2(dataAdapter, false));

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
        dataField = new ResponseField("data",
                conversationType,
                null,
                condition,
                arguments,
                selections);
    }
}
