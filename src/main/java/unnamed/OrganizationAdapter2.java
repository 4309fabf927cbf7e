/*
 * Apollo adapter for an object with a single nullable "organization" field, whose nested object is
 * read and written by WorkspaceResponseJsonAdapter. fromJson steps through the object's names with
 * the shared organizationKey list, parses the nested object through nullable and error-aware
 * wrappers, and wraps the result in a WorkspaceGroupsUserOrganization. toJson writes the field
 * name and then either null or the nested object.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationAdapter2 implements Adapter {
    public static final OrganizationAdapter2 INSTANCE = new OrganizationAdapter2();
    public static final List<String> organizationKey = CollectionsKt.listOf("organization");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Object obj;
        OrganizationWorkspaceGroups organization = null;
        // The loop stops at the first result other than "organization". A missing field leaves
        // organization null, and a repeated field keeps the last value.
        while (reader.selectName(organizationKey) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // ObjectAdapter with false reads the nested object in place without buffering it, and
            // NullableAdapter accepts JSON null. An ApolloGraphQLException raised through the
            // outer wrapper is caught just below and becomes null.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(WorkspaceResponseJsonAdapter.INSTANCE, false)));
            try {
                obj = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                obj = null;
            }
            organization = (OrganizationWorkspaceGroups) obj;
        }
        return new WorkspaceGroupsUserOrganization(organization);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer.name("organization");
        Adapter stringAdapter = Adapters.StringAdapter;
        // There is no NullableAdapter on this side; the explicit null check below writes JSON null
        // instead.
        Adapter adapter = new ObjectAdapter(WorkspaceResponseJsonAdapter.INSTANCE, false);
        OrganizationWorkspaceGroups organization = ((WorkspaceGroupsUserOrganization) value).organization;
        if (organization == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, organization);
        }
    }
}
