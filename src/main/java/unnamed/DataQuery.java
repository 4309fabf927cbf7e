/*
 * Describes an Apollo fragment that has no variables. One adapter reads and writes its data, and a
 * compiled root field named "data" describes its selection. The static block builds both once, and
 * every instance returns the same pair, so all instances behave alike.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataQuery implements Fragment {
    public static final Adapter adapter;
    public static final CompiledField rootField;

    static {
        // The ErrorAwareAdapter wrapper sits outside the ObjectAdapter, so it applies to the whole
        // ParticipantsAdapter read.
        adapter = new ErrorAwareAdapter(new ObjectAdapter(ParticipantsAdapter.INSTANCE, false));
        rootField = new CompiledField("data", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), ParticipantSchema6.conversationFields);
    }

    @Override
    public final Adapter adapter() {
        return DataQuery.adapter;
    }

    @Override
    public final CompiledField rootField() {
        return DataQuery.rootField;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends on the class alone, because instances hold no fields; any two DataQuery
        // objects are equal.
        return object != null && object.getClass() == DataQuery.class;
    }

    @Override
    public final int hashCode() {
        // Hashes the Kotlin class object, so equal instances get equal hashes under the class-only
        // equals.
        return Reflection.getOrCreateKotlinClass(DataQuery.class).hashCode();
    }

    /**
     * Writes nothing, because the instance has no fields to serialize.
     */
    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    }
}
