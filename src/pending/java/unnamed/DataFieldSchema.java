/*
 * Describes a fixed CompiledField named data whose selections are ConversationQueries.rootFields,
 * plus a schema type wrapping a nullable conversation record serializer. Instances are
 * interchangeable because they are equal by class, and visit writes nothing.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldSchema implements CacheKeyHolder {
    public static final MultiRoleHolder schemaType;
    public static final CompiledField dataField;

    static {
        UniversalAdapter universalAdapter = Adapters.universalAdapter;
        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(ConversationRecordSerializer.INSTANCE, false);
        schemaType = new MultiRoleHolder(nullableAdapter2);
        dataField = new CompiledField("data", CommonTypes.objectType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), ConversationQueries.rootFields);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == DataFieldSchema.class;
    }

    @Override // unnamed.CacheKeyHolder
    public final MultiRoleHolder getSchemaType() {
        return schemaType;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Kotlin class object, which matches equals, since equals compares
        // only the runtime class.
        return Reflection.getOrCreateKotlinClass(DataFieldSchema.class).hashCode();
    }

    @Override // unnamed.CacheKeyHolder
    public final void visit(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters) {
        // Nothing is written; the getClass call only makes a null adapters argument throw
        // NullPointerException.
        customScalarAdapters.getClass();
    }

    @Override // unnamed.CacheKeyHolder
    public final CompiledField getDataField() {
        return dataField;
    }
}
