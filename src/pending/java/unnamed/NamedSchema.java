/*
 * Immutable SealedPayload subclass that pairs a ServiceContext schema with a name.
 */
package unnamed;

public final class NamedSchema extends SealedPayload {

    public final ServiceContext schema;
    public final String name;

    public NamedSchema(ServiceContext schema, String name) {
        this.schema = schema;
        this.name = name;
    }
}
