package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Operation with no variables. All instances are interchangeable, which equals and hashCode rely
 * on.
 */
public final class PhoneChannelListQuery implements GraphQLOperation {
    public static final ResponseAdapter adapter;
    public static final OperationDefinition responseField;

    static {
        PhoneChannelListFields fields = PhoneChannelListFields.INSTANCE;
        TextAdapter stringAdapter = Adapters.stringAdapter;
        NullableSerializer serializer = new NullableSerializer(fields, false);
        adapter = new ResponseAdapter(serializer);
        SchemaType queryType = GraphqlSchema.queryType;
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List meFields = PhoneChannelListFieldsHolder.meFields;
        // The adapter and root field are built for the selection set in description(), so they
        // change together.
        responseField = new OperationDefinition("data", queryType, null, list, list1, meFields);
    }

    @Override
    public final ResponseAdapter adapter() {
        return adapter;
    }

    @Override
    public final String description() {
        return "query PhoneChannelList { me { id userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id name symbol phoneNumber { id formatted } } } } } } }";
    }

    /**
     * The query takes no variables, so nothing is written.
     */
    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
    }

    @Override
    public final OperationDefinition rootField() {
        return responseField;
    }

    /**
     * Any two instances are equal because there is no per-instance state. hashCode derives from
     * the class to stay consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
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
