package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Operation with no variables, so all instances are interchangeable.
 */
public final class MarkAllAlertsAsOpenedMutation implements SerializableMarker {
    public static final ResponseAdapter adapter;
    public static final ResponseField operation;

    static {
        AnyScalar dataAdapter = AnyScalar.INSTANCE;
        ActivityStatusMapper stringAdapter = BuiltInAdapters.stringAdapter;
        NullableSerializer nullableSerializerSh = new NullableSerializer(dataAdapter, false);
        // Response data is read through a nullable wrapper around the untyped scalar adapter.
        adapter = new ResponseAdapter(nullableSerializerSh);
        MutationType mutationType = InputValueDefinition.mutationType;
        mutationType.getClass();
        List listEmptyList = CollectionsKt.emptyList();
        List listEmptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AlertSchemaSelections.markAllFields;
        selections.getClass();
        operation = new ResponseField("data", mutationType, null, listEmptyList, listEmptyList2, selections);
    }

    public MarkAllAlertsAsOpenedMutation() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by exact class only, so any two instances are equal. This matches hashCode,
        // which is also derived from the class alone.
        return obj != null && obj.getClass() == MarkAllAlertsAsOpenedMutation.class;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(MarkAllAlertsAsOpenedMutation.class).hashCode();
    }

    @Override
    public String id() {
        // This identifier belongs to the exact document text below; if the document changes, the
        // id must change with it.
        return "06b5c2d6d8db64f345d895be2143ad52434a528e848c0184bd150f831a333be3";
    }

    @Override
    public String name() {
        return "MarkAllAlertsAsOpened";
    }

    @Override
    public String document() {
        return "mutation MarkAllAlertsAsOpened { alertMarkAllAsOpened { __typename ... on AlertUnexpectedError { reason } } }";
    }

    @Override
    public ResponseField rootField() {
        return operation;
    }

    @Override
    public ResponseAdapter adapter() {
        return adapter;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // There are no variables to write; the call only requires a non-null argument.
        customScalarAdapters.getClass();
    }
}
