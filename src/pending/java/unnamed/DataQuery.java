package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless holder. All instances are equal and share one hash taken from the class, so any
 * instance works as a key.
 */
public final class DataQuery implements CacheKeyHolder {
    public static final NullableAdapter adapter;
    public static final CompiledField rootField;

    static {
        adapter = new NullableAdapter(new ObjectAdapter(ParticipantsAdapter.INSTANCE, false));
        rootField = new CompiledField("data", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), ParticipantSchema6.conversationFields);
    }

    @Override
    public final NullableAdapter getAdapter() {
        return DataQuery.adapter;
    }

    @Override
    public final CompiledField getResponseField() {
        return DataQuery.rootField;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on the runtime class, never on state.
        return object != null && object.getClass() == DataQuery.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataQuery.class).hashCode();
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    }
}
