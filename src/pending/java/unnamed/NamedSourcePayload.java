/*
 * SealedPayload variant that carries a ServiceContext source and a name, both stored unchecked.
 */
package unnamed;

public final class   NamedSourcePayload extends SealedPayload {

    public final ServiceContext   source;
    public final String   name;

    public   NamedSourcePayload(ServiceContext   source, String   name) {
        this.source = source;
        this.name = name;
    }

}
