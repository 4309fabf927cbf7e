package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.jvm.internal.Reflection;

public final class ContactTagTemplatesQuery implements Query<ContactTagTemplatesData> {
    public static final Adapter<ContactTagTemplatesData> ADAPTER;
    public static final CompiledField ROOT_FIELD;

    @Override
    public final Adapter<ContactTagTemplatesData> adapter() {
        return ADAPTER;
    }

    @Override
    public final String document() {
        // The query has no variables, so serializeVariables only null-checks its config.
        return "query ContactTagTemplates { contactFacets { tag { template { key name } facets { count } } } }";
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
        keyedConfig.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return ROOT_FIELD;
    }

    /**
     * The query holds no state, so all instances are equal. hashCode comes from the class to agree
     * with this.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == ContactTagTemplatesQuery.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(ContactTagTemplatesQuery.class).hashCode();
    }

    @Override
    public final String id() {
        return "8c02f769123cf8642fdd5bf5ebe087a3b162556e8f4f0a3888dd50bccdb75b5e";
    }

    @Override
    public final String name() {
        return "ContactTagTemplates";
    }

    static {
        // The data adapter and root field are written in the generated shape
        // (ContactTagTemplatesData), as the generated ones stand nowhere.
        ADAPTER = ContactTagTemplatesData.adapter;
        ROOT_FIELD = ContactTagTemplatesData.rootField;
    }
}
