package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps a response whose only field is "organization" to and from TemplateBody.
 */
public final class OrganizationResponseAdapter implements JsonAdapter {
    public static final OrganizationResponseAdapter INSTANCE = new OrganizationResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("organization");

    @Override 
    public final Object read(JsonReader2 reader, KeyedConfig key) {
        // These getClass calls only force a NullPointerException on a null reader or key.
        reader.getClass();
        key.getClass();
        Organization o = null;
        // Runs once per "organization" key the reader selects, so a repeated key keeps the last
        // value and a missing key leaves organization null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            OrganizationAdapter organizationAdapter = OrganizationAdapter.INSTANCE;
            AdapterDefaults defaults = ResponseAdapters.defaults;
            WrappedAdapter adapter = new WrappedAdapter(new NullableValueAdapter(new NullableAdapter2(organizationAdapter, false)));
            Object c = null;
            // A GraphQL error on this field leaves it null.
            try {
                c = adapter.read(reader, key);
            } catch (ApolloGraphQLException e) {}
            o = (Organization) c;
        }
        return new TemplateBody(o);
    }

    @Override 
    public final void write(JsonWriter2 writer, KeyedConfig key, Object data) {
        TemplateBody dataBody = (TemplateBody) data;
        writer.getClass();
        key.getClass();
        dataBody.getClass();
        writer.name("organization");
        OrganizationAdapter organizationAdapter = OrganizationAdapter.INSTANCE;
        AdapterDefaults defaults = ResponseAdapters.defaults;
        JsonAdapter adapter = new NullableAdapter2(organizationAdapter, false);
        Organization it = dataBody.organization;

        // A null organization is still written, as an explicit JSON null under the name.
        if (it == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, key, it);
        }
    }
}
