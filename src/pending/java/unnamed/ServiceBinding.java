/*
 * Looks up the users endpoint twice: once for its path via ApiPathBuilder.build, and once for a
 * provider from the locator, cast to ServiceProvider.
 */
package unnamed;

public final class ServiceBinding {
    public final String name;
    public final ServiceProvider provider;

    public ServiceBinding(EndpointProvider endpointProvider, ServiceLocator3 serviceLocator) {
        this.name = ApiPathBuilder.build(endpointProvider.getUsers());
        this.provider = (ServiceProvider)serviceLocator.resolve(endpointProvider.getUsers());
    }
}
