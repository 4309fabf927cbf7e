package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * This operation carries no state or variables, so every instance is interchangeable.
 */
public final class MarkAllAlertsAsUnopenedMutation implements SerializableMarker {
    public static final MultiRoleHolder responseAdapter;
    public static final ResponseField dataField;

    static {
        AlertAdapterFactory adapterFactory = AlertAdapterFactory.instance;
        AdapterSet defaultAdapters = AdapterDefaults.instance;
        NullableAdapter2 nullableAdapter = new NullableAdapter2(adapterFactory, false);
        responseAdapter = new MultiRoleHolder(nullableAdapter);
        IWorkInfoDao mutationType = MutationSchema.mutationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AlertMutationSelections.markAllSelections;
        // The data field has empty conditions and arguments because the mutation takes no input.
        dataField = new ResponseField("data", mutationType, null, conditions, arguments, selections);
    }

    @Override
    public final MultiRoleHolder adapter() {
        return responseAdapter;
    }

    @Override
    public final String description() {
        // Keep this text in step with the selections used by dataField.
        return "mutation MarkAllAlertsAsUnopened { alertMarkAllAsUnopened { __typename ... on AlertUnexpectedError { reason } } }";
    }

    @Override
    public final void serializeVariables(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig) {
        // The mutation has no variables to write.
    }

    @Override
    public final ResponseField getDataField() {
        return dataField;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by exact class only, since there are no fields to compare.
        return obj != null && obj.getClass() == MarkAllAlertsAsUnopenedMutation.class;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class, which matches the class-only equals.
        return Reflection.getOrCreateKotlinClass(MarkAllAlertsAsUnopenedMutation.class).hashCode();
    }

    @Override
    public final String id() {
        return "d3a9d59843059a2915d51f886821e6626ce67f5d76541b7dc561e4818ad88255";
    }

    @Override
    public final String name() {
        return "MarkAllAlertsAsUnopened";
    }
}
