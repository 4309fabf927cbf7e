package unnamed;

import com.apollographql.apollo.api.CompiledField;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSpec2 implements CacheKeyHolder {

    public static final MultiRoleHolder schema = new MultiRoleHolder(new NullableAdapter2(UserIdNameAdapter.INSTANCE, false));
    public static final CompiledField dataDefinition = new CompiledField("data", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), DataSelections.root);

    @Override
    public MultiRoleHolder getSchema() {
        return schema;
    }

    @Override
    public void apply(JsonWriter2 jsonWriter, KeyedConfig keyedConfig) {
    }

    @Override
    public CompiledField getDefinition() {
        return dataDefinition;
    }

    /**
     * The class has no fields, so all instances are equal. hashCode derives from the class alone
     * to stay consistent with that.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataSpec2.class).hashCode();
    }
}
