/*
 * Describes a GraphQL fragment that takes no variables, for the Apollo runtime. The static block
 * runs once when the class loads. It wraps ItemSerializer2 in an ObjectAdapter and then in an
 * ErrorAwareAdapter, and it builds a root field named data of the conversation type with no
 * arguments or conditions. adapter and rootField only return these shared objects. Every instance
 * equals every other, so the class carries no state of its own.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSchemaHolder implements Fragment {
    public static final Adapter schema;
    public static final CompiledField dataProperty;

    static {
        ItemSerializer2 serializer = ItemSerializer2.INSTANCE;
        Object defaultAdapter = Adapters.StringAdapter;
        // The false flag turns off the ObjectAdapter's buffering option for the wrapped
        // serializer.
        ObjectAdapter defaultCursorSchema = new ObjectAdapter(serializer, false);
        schema = new ErrorAwareAdapter(defaultCursorSchema);
        // getClass here only null-checks the conversation type before the root field below uses
        // it.
        ConversationPaginationSchema.conversationType.getClass();
        List arguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        dataProperty = new CompiledField("data", ConversationPaginationSchema.conversationType, null, arguments, conditions, FieldDefinitions2.DEFAULT_FIELDS);
    }

    @Override
    public final Adapter adapter() {
        return schema;
    }

    @Override
    public final void serializeVariables(JsonWriter params, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // The fragment has no variables, so nothing is written. params and withDefaultValues are
        // never read; the adapters argument is only null-checked.
        customScalarAdapters.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return dataProperty;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality tests only the exact class, and the class is final, so any two instances
        // compare equal.
        return obj != null && DataSchemaHolder.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Kotlin class object, so every instance gets the same value,
        // which matches equals.
        return Reflection.getOrCreateKotlinClass(DataSchemaHolder.class).hashCode();
    }
}
