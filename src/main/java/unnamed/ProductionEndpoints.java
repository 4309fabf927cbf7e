/*
 * Supplies the endpoint settings for the production environment as a stateless singleton. Each
 * getter builds a new ServiceInfo2 from four string literals: a name, a scheme, a domain suffix
 * and a version tag. Equality depends only on the class, so any two instances compare equal, and
 * the constant hashCode stays consistent with that.
 */
package unnamed;

public final class ProductionEndpoints implements EndpointProvider {

    /**
     * Shared instance; the class holds no state, so this one object can serve every caller.
     */
    public static final ProductionEndpoints INSTANCE = new ProductionEndpoints();

    @Override
    public String toString() {
        return "Production";
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps the equals contract, because all instances are equal and must
        // therefore hash alike.
        return 62304746;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return other instanceof ProductionEndpoints;
    }

    @Override
    public ServiceInfo2 getAccount() {
        return new ServiceInfo2("account", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getApi() {
        return new ServiceInfo2("api", "https", ".service.example", "v3");
    }

    @Override
    public ServiceInfo2 getAuth() {
        return new ServiceInfo2("klipy", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getCalls() {
        // The only entry using the ".links.example" suffix instead of ".service.example".
        return new ServiceInfo2("share", "https", ".links.example", "v1");
    }

    @Override
    public ServiceInfo2 getContacts() {
        return new ServiceInfo2("contact", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getConversations() {
        // The only entry with the "wss" scheme, so it describes a WebSocket endpoint rather than
        // an HTTPS one.
        return new ServiceInfo2("ws", "wss", ".service.example", "v4");
    }

    @Override
    public ServiceInfo2 getMessages() {
        return new ServiceInfo2("notifications", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getNotifications() {
        return new ServiceInfo2("voice", "https", ".service.example", "v3");
    }

    @Override
    public ServiceInfo2 getPhoneNumbers() {
        return new ServiceInfo2("billing", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getSettings() {
        return new ServiceInfo2("search", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getUsers() {
        return new ServiceInfo2("messaging", "https", ".service.example", "v2");
    }

    @Override
    public ServiceInfo2 getVoicemails() {
        return new ServiceInfo2("communication", "https", ".service.example", "v2");
    }
}
