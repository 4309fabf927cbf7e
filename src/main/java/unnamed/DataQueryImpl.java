/*
 * Describes a fragment with no variables whose root field is named "data". The field has the type
 * held by ContactNoteHolder and the selections listed in ReactionFieldSchema, and its response is
 * parsed through the shared ADAPTER. Any two instances are equal and hash alike, so the fragment
 * behaves as a stateless value.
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

public final class DataQueryImpl implements Fragment {
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters config, boolean withDefaultValues) {
        // Nothing is written; getClass only makes a null config fail with NullPointerException.
        config.getClass();
    }

    @Override
    public Adapter adapter() {
        return ADAPTER;
    }

    @Override
    public CompiledField rootField() {
        return DEFINITION;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by exact class, so any two DataQueryImpl objects are equal, which keeps
        // this consistent with hashCode.
        return other != null && other.getClass() == DataQueryImpl.class;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataQueryImpl.class).hashCode();
    }

    public static final Adapter ADAPTER;
    public static final CompiledField DEFINITION;
    static {
        ReactionGroupsAdapter groupsAdapter = ReactionGroupsAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ObjectAdapter objectAdapter = new ObjectAdapter(groupsAdapter, false);
        // ObjectAdapter gets false as its second argument here, and the result is wrapped in
        // ErrorAwareAdapter for reading data.
        ADAPTER = new ErrorAwareAdapter(objectAdapter);
        ObjectType type = ContactNoteHolder.contactNoteType;
        type.getClass();
        List arguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = ReactionFieldSchema.rootFields;
        selections.getClass();
        // The field has no alias and no arguments or conditions; only its type and selections
        // vary.
        DEFINITION = new CompiledField("data", type, (String) null, arguments, conditions, selections);
    }
}
