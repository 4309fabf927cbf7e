/*
 * Apollo fragment definition with no variables. The static adapter wraps an ObjectAdapter over
 * PinnedItemSerializer in an ErrorAwareAdapter. The root field is named "data", is typed by
 * conversationType and takes its selections from PinnedItemSchema.fields. Instances carry no
 * state, so equality and hashing depend only on the class.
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

public final class DataPlugin implements Fragment {
    public static final Adapter schema;

    static {
        PinnedItemSerializer serializer = PinnedItemSerializer.instance;
        Adapter stringAdapter = Adapters.StringAdapter;
        schema = new ErrorAwareAdapter(new ObjectAdapter(serializer, false));
    }

    public static final CompiledField descriptor;

    static {
        ObjectType type = ConversationPaginationSchema.conversationType;
        // The field has no conditions and no arguments, so an empty list is passed for each.
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = PinnedItemSchema.fields;
        descriptor = new CompiledField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public Adapter adapter() {
        return schema;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters config, boolean withDefaultValues) {
        // The config is only null-checked and nothing is written, because the fragment declares no
        // variables.
        config.getClass();
    }

    @Override
    public CompiledField rootField() {
        return descriptor;
    }

    public boolean equals(Object other) {
        // Any two instances are equal, which matches hashCode depending only on the class.
        return other != null && other.getClass() == DataPlugin.class;
    }

    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataPlugin.class).hashCode();
    }
}
