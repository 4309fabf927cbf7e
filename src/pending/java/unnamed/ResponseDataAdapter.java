package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Operation wrapper with no variables and a single root field named data.
 */
public final class ResponseDataAdapter implements CacheKeyHolder {
    public static final MultiRoleHolder adapter;
    public static final ResponseField dataField;

    @Override
    public final MultiRoleHolder adapter() {
        return adapter;
    }

    @Override
    public final void serializeVariables(JsonWriter2 JsonWriter, KeyedConfig context) {
        context.getClass();
    }

    @Override
    public final ResponseField rootField() {
        return dataField;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == ResponseDataAdapter.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(ResponseDataAdapter.class).hashCode();
    }

    static {
        ViewersAdapter viewers = ViewersAdapter.INSTANCE;
        ActivityStatusMapper a1 = Adapters.stringAdapter;
        NullableAdapter2 nullable = new NullableAdapter2(viewers, false);
        adapter = new MultiRoleHolder(nullable);
        CompiledObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();
        List emptyList = CollectionsKt.emptyList();
        List emptyList1 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List actorTypes = ActorTypeSchema.selections;
        actorTypes.getClass();
        dataField = new ResponseField("data", conversationType, null, emptyList, emptyList1, actorTypes);
    }
}
