/*
 * Converts between JSON and a TemplateBody that holds one nullable Organization under the field
 * name organization. fromJson reads that field through ErrorAwareAdapter, NullableAdapter and
 * ObjectAdapter, which end in OrganizationTemplateAdapter, and then wraps the result. toJson
 * writes the name and then either a JSON null or the object through the same
 * OrganizationTemplateAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationResponseAdapter implements Adapter {
    /**
     * A shared instance, which works because the adapter has no instance fields.
     */
    public static final OrganizationResponseAdapter INSTANCE = new OrganizationResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("organization");

    @Override 
    public final Object fromJson(JsonReader reader, CustomScalarAdapters key) throws IOException {
        reader.getClass();
        key.getClass();
        Organization o = null;
        // The loop runs while the next name matches organization. If the field repeats, the later
        // value overwrites the earlier one, and if it is missing, o stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            OrganizationTemplateAdapter organizationAdapter = OrganizationTemplateAdapter.INSTANCE;
            Adapter defaults = Adapters.StringAdapter;
            // NullableAdapter turns a JSON null into a Java null, and ObjectAdapter hands the
            // nested object to OrganizationTemplateAdapter.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(organizationAdapter, false)));
            Object c = null;
            // A GraphQL error on this field leaves it null.
            try {
                c = adapter.fromJson(reader, key);
            } catch (ApolloGraphQLException e) {}
            o = (Organization) c;
        }
        return new TemplateBody(o);
    }

    @Override 
    public final void toJson(JsonWriter writer, CustomScalarAdapters key, Object data) throws IOException {
        // The cast requires a TemplateBody, so any other type throws ClassCastException before
        // anything is written.
        TemplateBody dataBody = (TemplateBody) data;
        writer.getClass();
        key.getClass();
        dataBody.getClass();
        writer.name("organization");
        OrganizationTemplateAdapter organizationAdapter = OrganizationTemplateAdapter.INSTANCE;
        Adapter defaults = Adapters.StringAdapter;
        Adapter adapter = new ObjectAdapter(organizationAdapter, false);
        Organization it = dataBody.organization;

        // Writing null here takes the place of the NullableAdapter used when reading, because the
        // plain ObjectAdapter is only given non-null values.
        if (it == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, key, it);
        }
    }
}
