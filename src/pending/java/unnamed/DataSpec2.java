package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSpec2 implements CacheKeyHolder {

    public static final NullableAdapter schema = new NullableAdapter(new ObjectAdapter(UserIdNameAdapter.INSTANCE, false));
    public static final CompiledField dataDefinition = new CompiledField("data", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), DataSelections.root);

    @Override
    public NullableAdapter getSchema() {
        return schema;
    }

    @Override
    public void apply(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig) throws IOException {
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
