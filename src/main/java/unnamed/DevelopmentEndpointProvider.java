/*
 * Supplies the development set of service endpoints as a stateless singleton. Each base getter
 * builds a new ServiceInfo2 from a lowercase service label, a scheme, the shared .backend.example
 * suffix and a version string. The EndpointProvider entries at the bottom only delegate to those
 * getters, so changing a base getter also changes every alias that points to it. All instances
 * compare equal and share one constant hash code, and toString returns the environment label.
 */
package unnamed;

public final class DevelopmentEndpointProvider implements EndpointProvider {

    /**
     * Created once in the static initializer; the class has no fields, so one shared instance can
     * serve every caller.
     */
    public static final DevelopmentEndpointProvider INSTANCE;

    @Override
    public ServiceInfo2 getKlipy() {
        // Every getter follows this argument pattern; here the result is klipy, https,
        // .backend.example and v2. The calls share no object, because each call allocates a fresh
        // ServiceInfo2.
        return new ServiceInfo2("klipy", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getStorage() {
        return new ServiceInfo2("storage", "https", ".backend.example", "v1");
    }

    @Override
    public ServiceInfo2 getContact() {
        return new ServiceInfo2("contact", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getWebSocket() {
        // This is the only entry that uses the wss scheme; every other getter passes https.
        return new ServiceInfo2("ws", "wss", ".backend.example", "v4");
    }

    @Override
    public ServiceInfo2 getMessages() {
        return new ServiceInfo2("notifications", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getVoice() {
        return new ServiceInfo2("voice", "https", ".backend.example", "v3");
    }

    @Override
    public ServiceInfo2 getBilling() {
        return new ServiceInfo2("billing", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getAccount() {
        return new ServiceInfo2("account", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getApi() {
        // Besides getVoice, this is the only getter that passes v3; the other service entries use
        // v2, and the websocket entry uses v4.
        return new ServiceInfo2("api", "https", ".backend.example", "v3");
    }

    @Override
    public ServiceInfo2 getSearch() {
        return new ServiceInfo2("search", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getMessaging() {
        return new ServiceInfo2("messaging", "https", ".backend.example", "v2");
    }

    @Override
    public ServiceInfo2 getCommunication() {
        return new ServiceInfo2("communication", "https", ".backend.example", "v2");
    }

    static {
        DevelopmentEndpointProvider instance = new DevelopmentEndpointProvider();
        INSTANCE = instance;
    }

    /**
     * Equality depends on the type alone: any DevelopmentEndpointProvider equals any other, which
     * matches the fixed hashCode below.
     */
    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof DevelopmentEndpointProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-only equals, because every
        // instance must hash the same.
        return -1097334230;
    }

    @Override
    public final String toString() {
        // Returns the environment label, since the class has no field values to show.
        return "Development";
    }

    // The EndpointProvider entries, each the service entry of the same name above.
    @Override
    public ServiceInfo2 getAuth() {
        return getKlipy();
    }

    @Override
    public ServiceInfo2 getCalls() {
        return getStorage();
    }

    @Override
    public ServiceInfo2 getContacts() {
        return getContact();
    }

    @Override
    public ServiceInfo2 getConversations() {
        return getWebSocket();
    }

    // The notifications service stands under getMessages, as in ProductionEndpoints (the entry
    // ServiceLocator3 maps to NotificationServiceImpl); getNotifications is the voice entry.
    @Override
    public ServiceInfo2 getNotifications() {
        return getVoice();
    }

    @Override
    public ServiceInfo2 getPhoneNumbers() {
        return getBilling();
    }

    @Override
    public ServiceInfo2 getSettings() {
        // getSettings delegates to getSearch; getAccount and getApi have no alias entry in this
        // class.
        return getSearch();
    }

    @Override
    public ServiceInfo2 getUsers() {
        return getMessaging();
    }

    @Override
    public ServiceInfo2 getVoicemails() {
        return getCommunication();
    }
}
