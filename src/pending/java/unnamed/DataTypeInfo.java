package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataTypeInfo implements CacheKeyHolder {

    public static final MultiRoleHolder serializer;

    public static final ResponseField dataDescriptor;

    static {
        final ContactJsonAdapter6 fieldsAdapter = ContactJsonAdapter6.instance;
        final UniversalAdapter stringAdapter = Adapters.stringAdapter;
        // The response data is read through fieldsAdapter wrapped in NullableAdapter2; serializer
        // and dataDescriptor are built once, at class load.
        final NullableAdapter2 objectAdapter = new NullableAdapter2(fieldsAdapter, false);
        serializer = new MultiRoleHolder(objectAdapter);
        final GraphQLObjectType g = GraphQLTypes.rootType;
        g.getClass();
        final List emptyArguments = CollectionsKt.emptyList();
        final List emptyConditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        final List s = SchemaTypeDefinitions.participantsFields;
        s.getClass();
        // The root field is named "data", takes no arguments or conditions, and selects
        // participantsFields.
        dataDescriptor = new ResponseField("data", g, null, emptyArguments, emptyConditions, s);
    }

    @Override
    public final MultiRoleHolder adapter() {
        return serializer;
    }

    @Override
    public final void serializeVariables(JsonWriter2 writer, KeyedConfig customScalarAdapters) {
        // No variables are written; the only effect is the non-null check on the adapters
        // argument.
        customScalarAdapters.getClass();
    }

    @Override
    public final ResponseField rootField() {
        return dataDescriptor;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by exact class, so any two instances are equal; hashCode uses the class hash
        // to match.
        return other != null && other.getClass() == DataTypeInfo.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataTypeInfo.class).hashCode();
    }
}
