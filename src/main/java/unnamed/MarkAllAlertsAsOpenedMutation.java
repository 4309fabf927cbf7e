/*
 * Apollo operation for the alertMarkAllAsOpened mutation, which takes no variables. It supplies
 * the query text, a fixed operation id and name, the compiled root field, and the adapter that
 * parses the response into AlertMarkAllAsOpenedData. The static block builds the adapter and the
 * root field once, and every instance shares them.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MarkAllAlertsAsOpenedMutation implements Mutation<AlertMarkAllAsOpenedData> {
    public static final Adapter<AlertMarkAllAsOpenedData> adapter;
    public static final CompiledField operation;

    static {
        AlertMarkAllAsOpenedDataAdapter dataAdapter = AlertMarkAllAsOpenedDataAdapter.INSTANCE;
        // Response data is read as one object through the Data adapter.
        adapter = new ObjectAdapter<>(dataAdapter, false);
        // Root field named data, of the mutation type, with no arguments or conditions; its
        // selections come from markAllFields. The getClass calls throw NullPointerException at
        // once if either static is null.
        ObjectType mutationType = AlertSchemaSelections.mutationType;
        mutationType.getClass();
        List listEmptyList = CollectionsKt.emptyList();
        List listEmptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AlertSchemaSelections.markAllFields;
        selections.getClass();
        operation = new CompiledField("data", mutationType, null, listEmptyList, listEmptyList2, selections);
    }

    public MarkAllAlertsAsOpenedMutation() {
    }

    @Override
    public boolean equals(Object obj) {
        // All instances are equal because the operation has no variables; hashCode depends only on
        // the class, so it agrees with equals.
        return obj != null && obj.getClass() == MarkAllAlertsAsOpenedMutation.class;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(MarkAllAlertsAsOpenedMutation.class).hashCode();
    }

    @Override
    public String id() {
        return "06b5c2d6d8db64f345d895be2143ad52434a528e848c0184bd150f831a333be3";
    }

    @Override
    public String name() {
        return "MarkAllAlertsAsOpened";
    }

    @Override
    public String document() {
        // Selects only __typename, plus reason when the result is an AlertUnexpectedError.
        return "mutation MarkAllAlertsAsOpened { alertMarkAllAsOpened { __typename ... on AlertUnexpectedError { reason } } }";
    }

    @Override
    public CompiledField rootField() {
        return operation;
    }

    @Override
    public Adapter<AlertMarkAllAsOpenedData> adapter() {
        return adapter;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // There are no variables to write, so the writer is left untouched; only the null check on
        // customScalarAdapters runs.
        customScalarAdapters.getClass();
    }
}
