package unnamed;

/**
 * The socket URL of a service, as SocketConnectionManager computes it once at construction: the
 * service's base URL (ApiPathBuilder), as the socket client opens its own; that is its one
 * caller.
 */
public final class FontResources {
    private FontResources() {
    }

    public static String buildSocketUrl(ServiceInfo2 service) {
        return ApiPathBuilder.INSTANCE.build(service);
    }
}
