/*
 * Describes a response field named "data" together with the adapter used to read it. The static
 * block builds both once. The adapter is a MultiRoleHolder around ConversationAdapter2 wrapped in
 * NullableAdapter2. The field is a ResponseField with the type from DataObjectTypes, no conditions
 * or arguments, and the selections from DataObjectSelections. Instances hold no state, so equality
 * is by class and hashCode comes from the Kotlin class.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataObjectSerializer implements CacheKeyHolder {
    public static final MultiRoleHolder serializer;
    public static final ResponseField descriptor;

    static {
        ConversationAdapter2 conversationAdapter = ConversationAdapter2.INSTANCE;
        BuiltInAdapter builtInAdapter = BuiltInAdapters.DEFAULT;
        NullableAdapter2 nullableAdapter = new NullableAdapter2(conversationAdapter, false);
        serializer = new MultiRoleHolder(nullableAdapter);
        FieldType fieldType = DataObjectTypes.type;
        // The getClass calls throw NullPointerException at class load if the shared type or
        // selections are null.
        fieldType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = DataObjectSelections.selections;
        selections.getClass();
        descriptor = new ResponseField("data", fieldType, null, conditions, arguments, selections);
    }

    @Override
    public MultiRoleHolder getSerializer() {
        return DataObjectSerializer.serializer;
    }

    @Override
    public void encode(JsonWriter2 jsonWriter, KeyedConfig keyedConfig) {
        keyedConfig.getClass();
    }

    @Override
    public ResponseField getDescriptor() {
        return DataObjectSerializer.descriptor;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == DataObjectSerializer.class;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataObjectSerializer.class).hashCode();
    }
}
