package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldSchema implements CacheKeyHolder {
    public static final NullableAdapter schemaType;
    public static final CompiledField dataField;

    static {
        Adapter universalAdapter = Adapters.StringAdapter;
        ObjectAdapter nullableAdapter2 = new ObjectAdapter(ConversationRecordSerializer.INSTANCE, false);
        schemaType = new NullableAdapter(nullableAdapter2);
        dataField = new CompiledField("data", CommonTypes.objectType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), ConversationQueries.rootFields);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by exact class only. Every instance equals every other, and hashCode agrees
        // because it depends only on the class.
        return obj != null && obj.getClass() == DataFieldSchema.class;
    }

    @Override // unnamed.CacheKeyHolder
    public final NullableAdapter getSchemaType() {
        return schemaType;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataFieldSchema.class).hashCode();
    }

    @Override // unnamed.CacheKeyHolder
    public final void visit(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters) throws IOException {
        // This writes nothing. The call only makes a null adapters argument throw.
        customScalarAdapters.getClass();
    }

    @Override // unnamed.CacheKeyHolder
    public final CompiledField getDataField() {
        return dataField;
    }
}
