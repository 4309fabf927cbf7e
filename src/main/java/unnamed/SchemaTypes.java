package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The Organization object type under the holder name ContactTemplateSchemaFields reads it by; the type itself is
 * OrganizationType's. The query root, under the name CallFlowsQuery builds its root field by.
 */
public abstract class SchemaTypes {
    public static final ObjectType queryRoot = ContactDirectives.QUERY_TYPE;
    public static final ObjectType organizationType = OrganizationType.type;
}
