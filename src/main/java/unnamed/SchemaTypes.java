package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The Organization object type under the holder name ContactTemplateSchemaFields reads it by; the type itself is
 * OrganizationType's.
 */
public abstract class SchemaTypes {
    public static final ObjectType organizationType = OrganizationType.type;
}
