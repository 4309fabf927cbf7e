package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationAdapter3 implements dj {
    public static final OrganizationAdapter3 INSTANCE = new OrganizationAdapter3();
    public static final List keys;

    static {
        keys = CollectionsKt.listOf("organization");
    }

    @Override
    public final Object p(JsonReader2 reader, di5 customScalarAdapters) {
        Organization3 organization = null;
        // Loops while the next name is "organization". A repeated key overwrites the earlier
        // value, and an absent key leaves the organization null. That is accepted, since the field
        // is optional.
        while(reader.selectName(OrganizationAdapter3.keys) == 0) {
            IdDataSerializer serializer = IdDataSerializer.INSTANCE;
            UniversalAdapter adapter = oj.a;
            MultiRoleHolder organizationAdapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(serializer, false)));
            Object result = null;
            try {
                result = organizationAdapter.p(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the organization null
            }
            organization = (Organization3)result;
        }
        // An absent key, a null value and a caught GraphQL error all produce a UserOrganization2
        // whose organization is null.
        return new UserOrganization2(organization);
    }

    @Override
    public final void z(JsonWriter2 writer, di5 customScalarAdapters, Object value) {
        UserOrganization2 userOrganization = (UserOrganization2)value;
        writer.name("organization");
        IdDataSerializer serializer = IdDataSerializer.INSTANCE;
        UniversalAdapter adapter = oj.a;
        dj organizationAdapter = new NullableAdapter2(serializer, false);
        Organization3 organization = userOrganization.organization;
        // A null organization is written as an explicit JSON null rather than omitting the key.
        if (organization == null) {
            writer.nullValue();
        } else {
            organizationAdapter.z(writer, customScalarAdapters, organization);
        }
    }
}
