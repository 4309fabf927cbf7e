/*
 * Describes a GraphQL mutation with no variables for the Apollo client. document() gives its text,
 * and rootField() and adapter() hand over two static objects built once in the static block.
 * Because nothing varies per instance, every instance equals every other and all share one hash
 * code.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ObjectAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MarkAllAlertsAsReadMutation implements Mutation<AlertMarkAllAsReadData> {
    public static final Adapter<AlertMarkAllAsReadData> responseAdapter;
    public static final CompiledField operationDefinition;

    static {
        // Both static fields are shared by all instances. The root field is named data, is typed
        // by MutationSchema.mutationType, has no alias and empty condition and argument lists, and
        // takes its selections from AlertQueries2.markAllAsReadFields.
        AlertMarkAllAsReadSerializer serializer = AlertMarkAllAsReadSerializer.INSTANCE;
        // Response data is read as one object through the Data adapter.
        responseAdapter = new ObjectAdapter<>(serializer, false);
        operationDefinition = new CompiledField("data", MutationSchema.mutationType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), AlertQueries2.markAllAsReadFields);
    }

    @Override
    public final Adapter<AlertMarkAllAsReadData> adapter() {
        return responseAdapter;
    }

    @Override
    public final String document() {
        // Only AlertUnexpectedError results carry reason; any other result type comes back with
        // __typename alone.
        return "mutation MarkAllAlertsAsRead { alertMarkAllAsRead { __typename ... on AlertUnexpectedError { reason } } }";
    }

    // The mutation has no variables to write.
    @Override
    public final void serializeVariables(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, boolean withDefaultValues) throws IOException {
    }

    @Override
    public final CompiledField rootField() {
        return operationDefinition;
    }

    @Override
    public final String id() {
        return "49224867e3bf531ef92bdd63107091e47e960fb272740e5492fc03452f6eb1b7";
    }

    @Override
    public final String name() {
        return "MarkAllAlertsAsRead";
    }

    @Override
    public final int hashCode() {
        // Derived from the class alone, which matches equals treating all instances alike.
        int hashCode = Reflection.getOrCreateKotlinClass(MarkAllAlertsAsReadMutation.class).hashCode();
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass() == MarkAllAlertsAsReadMutation.class) {
            return true;
        }
        return false;
    }
}
