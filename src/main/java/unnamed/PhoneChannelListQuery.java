/*
 * Defines the variable-free PhoneChannelList GraphQL query for the Apollo runtime: its document
 * text, operation id, name, root compiled field and response adapter. The static block builds the
 * adapter, which parses data through MeAdapter, and the root field once, and every instance shares
 * them. Because there is no per-instance state, equals and hashCode treat all instances as one
 * query.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class PhoneChannelListQuery implements Query<CurrentUserData3> {
    public static final ErrorAwareAdapter adapter;
    public static final CompiledField responseField;

    static {
        MeAdapter fields = MeAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ObjectAdapter serializer = new ObjectAdapter(fields, false);
        // The data object is parsed by MeAdapter inside an error-aware wrapper, and adapter()
        // returns this shared instance.
        adapter = new ErrorAwareAdapter(serializer);
        ObjectType queryType = ContactDirectives.QUERY_TYPE;
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List meFields = PhoneChannelListFieldsHolder.meFields;
        // The root field is named data and typed by QUERY_TYPE, and its selections come from
        // meFields; the empty lists and null fill the constructor's other slots.
        responseField = new CompiledField("data", queryType, null, list, list1, meFields);
    }

    @Override
    public final ErrorAwareAdapter adapter() {
        return adapter;
    }

    @Override
    public final String document() {
        // This is the operation text sent to the server; its selection set has to stay in step
        // with meFields and MeAdapter, or parsing will not find the fields it expects.
        return "query PhoneChannelList { me { id userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id name symbol phoneNumber { id formatted } } } } } } }";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    }

    @Override
    public final CompiledField rootField() {
        return responseField;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal because the query carries no state, and hashCode likewise
        // depends only on the class.
        return (obj != null) && obj.getClass() == PhoneChannelListQuery.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(PhoneChannelListQuery.class).hashCode();
    }

    @Override
    public final String id() {
        return "879d3d7c580d025ef0444759dfc2175d9102c3f5c2f91b9e0ba7b55316073980";
    }

    @Override
    public final String name() {
        return "PhoneChannelList";
    }
}
