package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a response object that holds a single nullable "organization" field.
 */
public final class OrganizationDataAdapter implements JsonAdapter<OrganizationResult> {
    public static final OrganizationDataAdapter INSTANCE = new OrganizationDataAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("organization");

    @Override
    public final OrganizationResult read(ResponseReader reader, ScalarAdapterContext customScalarAdapters) {
        OrganizationUsers organizationUsers = null;
        // Any name other than "organization" ends the loop. If the field repeats, the last value
        // wins, and if it is absent the result holds null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            OrganizationObjectAdapter serializer = OrganizationObjectAdapter.INSTANCE;
            ActivityStatusMapper activityStatusMapper = ScalarAdapters.STRING;
            NullableSerializer nullable = new NullableSerializer(serializer, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullable);
            MultiRoleHolder onErrorReturn = new MultiRoleHolder(nullableAdapter);
            Object obj = null;
            // Only ApolloGraphQLException is absorbed here, and any other exception still leaves
            // read.
            try {
                obj = onErrorReturn.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // A GraphQL error on this field leaves it null.
            }
            organizationUsers = (OrganizationUsers) obj;
        }
        return new OrganizationResult(organizationUsers);
    }

    @Override
    public final void write(ResponseWriter writer, ScalarAdapterContext customScalarAdapters, OrganizationResult value) {
        OrganizationResult result = value;
        writer.name("organization");
        OrganizationObjectAdapter serializer = OrganizationObjectAdapter.INSTANCE;
        ActivityStatusMapper activityStatusMapper = ScalarAdapters.STRING;
        NullableSerializer nullable = new NullableSerializer(serializer, false);
        OrganizationUsers organization = result.organization;
        // A null organization is written as JSON null, so the name written above always gets a
        // value.
        if (organization == null) {
            writer.nullValue();
        } else {
            nullable.write(writer, customScalarAdapters, organization);
        }
    }
}
