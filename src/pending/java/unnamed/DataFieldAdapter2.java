/*
 * Describes a query operation whose data is one nullable conversation object. serializer wraps
 * ConversationDataAdapter for reading, and typeDescriptor declares the root field data of the
 * conversation type with ParticipantSchema.conversationFields as its selections.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DataFieldAdapter2 implements QueryOperation {
    public static final MultiRoleHolder serializer;
    public static final ResponseField typeDescriptor;

    static {
        ConversationDataAdapter dataAdapter = ConversationDataAdapter.INSTANCE;
        ValueAdapter stringAdapter = Adapters.stringAdapter;
        NullableAdapter2 nullableAdapter = new NullableAdapter2(dataAdapter, false);
        serializer = new MultiRoleHolder(nullableAdapter);
        GraphQLObjectType conversationType = ConversationPaginationSchema.conversationType;
        // Both getClass() calls throw NullPointerException if the schema type or the selection
        // list is null, failing class setup.
        conversationType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = ParticipantSchema.conversationFields;
        selections.getClass();
        typeDescriptor = new ResponseField("data", conversationType, null, conditions, arguments, selections);
    }

    @Override
    public final MultiRoleHolder getSerializer() {
        return serializer;
    }

    /**
     * Writes nothing to writer; only customScalarAdapters is checked for null.
     */
    @Override
    public final void serialize(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final ResponseField getDescriptor() {
        return typeDescriptor;
    }

    /**
     * All instances of exactly this class are equal, and hashCode comes from the class object, so
     * equal instances share it.
     */
    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == DataFieldAdapter2.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataFieldAdapter2.class).hashCode();
    }
}
