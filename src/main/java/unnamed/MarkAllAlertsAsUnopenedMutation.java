/*
 * Describes an Apollo mutation with no variables that calls alertMarkAllAsUnopened, exposing its
 * query text, fixed operation id, root field and response adapter. The static block builds the
 * adapter and the root data field once, and every instance returns those same shared objects.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MarkAllAlertsAsUnopenedMutation implements Mutation<AlertMarkAllAsUnopenedData> {
    public static final Adapter<AlertMarkAllAsUnopenedData> responseAdapter;
    public static final CompiledField dataField;

    static {
        AlertAdapterFactory adapterFactory = AlertAdapterFactory.instance;
        Adapter defaultAdapters = Adapters.AnyAdapter;
        ObjectAdapter nullableAdapter = new ObjectAdapter(adapterFactory, false);
        // The response is parsed by an ObjectAdapter over AlertAdapterFactory, wrapped in
        // ErrorAwareAdapter.
        responseAdapter = new ErrorAwareAdapter(nullableAdapter);
        ObjectType mutationType = MutationSchema.mutationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AlertMutationSelections.MARK_ALL_FIELDS;
        // The root data field is typed as the schema's mutation type, with no conditions or
        // arguments. Its selections come from AlertMutationSelections.MARK_ALL_FIELDS.
        dataField = new CompiledField("data", mutationType, null, conditions, arguments, selections);
    }

    @Override
    public final Adapter<AlertMarkAllAsUnopenedData> adapter() {
        return responseAdapter;
    }

    @Override
    public final String document() {
        // The query asks for __typename on every result and for reason only when the result is an
        // AlertUnexpectedError.
        return "mutation MarkAllAlertsAsUnopened { alertMarkAllAsUnopened { __typename ... on AlertUnexpectedError { reason } } }";
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
        // The mutation has no variables to write.
    }

    @Override
    public final CompiledField rootField() {
        return dataField;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on exact class only, so any two instances are equal.
        return obj != null && obj.getClass() == MarkAllAlertsAsUnopenedMutation.class;
    }

    @Override
    public final int hashCode() {
        // Hashes the class rather than any state, which keeps equal instances at the same hash.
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
