/*
 * Describes the variable-free GraphQL query "MyOverdueTaskCount" for the current user's id and
 * overdue task count. It supplies the document text, a fixed operation id, the name, the response
 * adapter and the compiled root field. Response parsing runs through the shared adapter chain, and
 * field layout comes from the "data" root field with meFields as its selections.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class OverdueTaskCountQuery implements Query<OverdueTaskCountData> {

    /**
     * Response data is parsed by OverdueTaskCountDataAdapter, wrapped first in an ObjectAdapter
     * and then in ErrorAwareAdapter; one shared instance serves every query object.
     */
    public static final Adapter<OverdueTaskCountData> adapter = new ErrorAwareAdapter<>(new ObjectAdapter<>(OverdueTaskCountDataAdapter.INSTANCE, false));

    /**
     * Root field named "data" of the query type, with no arguments or conditions, whose selections
     * are meFields.
     */
    public static final CompiledField operation = new CompiledField("data", ContactDirectives.QUERY_TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), FieldDefinitions4.meFields);

    @Override
    public Adapter<OverdueTaskCountData> adapter() {
        return adapter;
    }

    @Override
    public String document() {
        return "query MyOverdueTaskCount { me { id overdueTaskCount } }";
    }

    @Override
    public String id() {
        // Constant operation identifier paired with document(); it is returned as is and never
        // computed here.
        return "810143848af3c9ce2aa932efbfe42d9bc1c97fe234f1672e9364fecca0d9840c";
    }

    @Override
    public String name() {
        return "MyOverdueTaskCount";
    }

    /**
     * Left empty because the query declares no variables, so there is nothing to write.
     */
    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    }

    @Override
    public CompiledField rootField() {
        return operation;
    }

    /**
     * The query carries no state, so any two instances are equal; hashCode matches this by hashing
     * the class alone.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof OverdueTaskCountQuery;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(OverdueTaskCountQuery.class).hashCode();
    }
}
