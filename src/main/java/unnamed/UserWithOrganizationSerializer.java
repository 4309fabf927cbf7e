/*
 * Apollo adapter for an object with a required id string and a required userOrganization object,
 * mapped to TemplateEnvelopeBody. fromJson stores each field by the index selectName returns and
 * hands the organization to OrganizationResponseAdapter. It builds the result once no further
 * known name is selected. toJson writes id and then userOrganization, wrapping the organization in
 * its own JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserWithOrganizationSerializer implements Adapter {
    public static final UserWithOrganizationSerializer INSTANCE = new UserWithOrganizationSerializer();
    /**
     * Index 0 selects id and index 1 selects userOrganization.
     */
    private static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id","userOrganization"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        TemplateBody userOrganization = null;

        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String)Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                case 1: {
                    OrganizationResponseAdapter organizationAdapter = OrganizationResponseAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    userOrganization = (TemplateBody)new ObjectAdapter(organizationAdapter, false).fromJson(reader, config);
                    continue;
                }
                default:
                    // Both fields must have been read; id is checked first, so input lacking both
                    // reports id as the missing field.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (userOrganization == null) {
                        Assertions.missingField(reader, "userOrganization");
                        throw null;
                    } else {
                        return new TemplateEnvelopeBody(id, userOrganization);
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        TemplateEnvelopeBody body = (TemplateEnvelopeBody) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, body.id);
        writer.name("userOrganization");
        Adapter organizationAdapter = OrganizationResponseAdapter.INSTANCE;
        TemplateBody organization = body.userOrganization;
        // The object is opened and closed here, so OrganizationResponseAdapter writes into an
        // object that is already open.
        writer.beginObject();
        organizationAdapter.toJson(writer, config, organization);
        writer.endObject();
    }
}
