package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the MentionEntityOrganization branch of a mention's entity (`... on MentionEntityOrganization {
 * organization { id name } }`, the AlertTextSegment fragment of the Alerts query) into OnMentionEntityOrganization, the
 * organization through IdNameAdapter2 (Organization10); the static reader MentionEntityAdapter calls.
 */
public abstract class OrganizationMentionAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("organization");

    public static OnMentionEntityOrganization read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Organization10 organization = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            organization = (Organization10) new ObjectAdapter(IdNameAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        if (organization == null) {
            Assertions.missingField(reader, "organization");
            throw null;
        }
        return new OnMentionEntityOrganization(organization);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMentionEntityOrganization value) throws IOException {
        writer.name("organization");
        new ObjectAdapter(IdNameAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, value.getOrganization());
    }
}
