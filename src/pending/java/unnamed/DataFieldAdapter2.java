package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Operation whose only top-level field is "data": a conversation object selected with
 * ParticipantSchema.conversationFields.
 */
public final class DataFieldAdapter2 implements QueryOperation {
    public static final NullableAdapter serializer;
    public static final CompiledField typeDescriptor;

    static {
        ConversationDataAdapter dataAdapter = ConversationDataAdapter.INSTANCE;
        ValueAdapter stringAdapter = Adapters.StringAdapter;
        // Response data is read through ConversationDataAdapter wrapped in ObjectAdapter.
        ObjectAdapter nullableAdapter = new ObjectAdapter(dataAdapter, false);
        serializer = new NullableAdapter(nullableAdapter);
        GraphQLObjectType conversationType = ConversationPaginationSchema.conversationType;
        // Fails fast with NullPointerException if the conversation schema type is not initialized.
        conversationType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = ParticipantSchema.conversationFields;
        selections.getClass();
        typeDescriptor = new CompiledField("data", conversationType, null, conditions, arguments, selections);
    }

    @Override
    public final NullableAdapter getSerializer() {
        return serializer;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Writes nothing: this operation has no variables. Only the adapters argument is
        // null-checked.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final CompiledField getDescriptor() {
        return typeDescriptor;
    }

    /**
     * The class has no state, so every instance is equal. hashCode is taken from the Kotlin class
     * to match.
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
