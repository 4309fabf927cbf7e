package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless holder. All instances are equal and share one hash taken from the class, so any
 * instance works as a key.
 */
public final class DataQuery implements CacheKeyHolder {
    public static final MultiRoleHolder adapter;
    public static final ResponseField rootField;

    static {
        adapter = new MultiRoleHolder(new NullableAdapter2(ParticipantsAdapter.INSTANCE, false));
        rootField = new ResponseField("data", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), ParticipantSchema6.conversationFields);
    }

    @Override
    public final MultiRoleHolder getAdapter() {
        return DataQuery.adapter;
    }

    @Override
    public final ResponseField getResponseField() {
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
    public final void serializeVariables(JsonWriter writer, KeyedConfig customScalarAdapters) {
    }
}
