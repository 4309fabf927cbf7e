/*
 * Builds one of four linked services chosen by kind and serves as the creation callback given to
 * the registry. Kind 0 builds a post-logout handler, kind 1 resolves the shared GraphQL client,
 * kind 2 constructs that client, and kind 3 or any other value builds its HTTP client. Each kind
 * passes on a new factory for the next kind instead of building that service itself.
 */
package unnamed

import com.telmelia.auth.PostLogoutHandler
import com.telmelia.identity.auth.AppAuth
import com.telmelia.identity.auth.Auth0LogoutAction
import io.ktor.client.HttpClient
import kotlin.jvm.internal.Ref

/** Creates the logout handler and the GraphQL services of [container]; [kind] selects which one. */
class ServiceFactory(
    private val container: AppDependencyContainer,
    private val authRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val registry = container.registry
                // Double-checked lookup of the cached logout action.
                val cached = registry.instances["com.telmelia.identity.auth.AuthLogoutAction"]
                val resolved = if (cached == null) {
                    synchronized(registry.instances) {
                        // The value is read again under the lock, because another thread may have
                        // stored it after the first read, so creation happens only once.
                        var created = registry.instances["com.telmelia.identity.auth.AuthLogoutAction"]
                        if (created == null) {
                            // The concrete action is made as a registry singleton under its own
                            // key and then cached under the interface key, so later calls take the
                            // unlocked path.
                            created = container.registry.singleton(
                                "com.telmelia.identity.auth.Auth0LogoutAction",
                                DependencyFactory(container, 14),
                            ) as Auth0LogoutAction
                            registry.instances["com.telmelia.identity.auth.AuthLogoutAction"] = created
                        }
                        DependencyRegistry.unwrap(created)
                    }
                } else {
                    DependencyRegistry.unwrap(cached)
                }
                val logoutAction = resolved as AuthLogoutAction
                // The handler receives a kind 1 factory rather than the client itself.
                PostLogoutHandler(logoutAction, ServiceFactory(container, authRef, 1))
            }
            1 -> container.registry.singleton(
                "com.apollographql.apollo.ApolloClient",
                ServiceFactory(container, authRef, 2),
            ) as GraphQlClient
            2 -> {
                // The HTTP client singleton is created by a kind 3 factory, which falls into the
                // else branch.
                val client = container.registry.singleton(
                    "@GraphQLHttpClientio.ktor.client.HttpClient",
                    ServiceFactory(container, authRef, 3),
                ) as HttpClient
                val registry = container.registry
                // Double-checked lookup of the cached normalized cache factory.
                val cached = registry.instances["com.apollographql.cache.normalized.api.NormalizedCacheFactory"]
                val cacheFactory = if (cached == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["com.apollographql.cache.normalized.api.NormalizedCacheFactory"]
                        if (created == null) {
                            // The cache factory is created and stored only while holding the
                            // instances lock, using the same double check as above.
                            created = AppComponent.createCacheFactory()
                            registry.instances["com.apollographql.cache.normalized.api.NormalizedCacheFactory"] = created
                        }
                        DependencyRegistry.unwrap(created)
                    }
                } else {
                    DependencyRegistry.unwrap(cached)
                }
                // The same auth registry key is used below with AuthFactory kind 1 instead of kind
                // 0.
                AppComponent.createApolloClient(
                    client,
                    cacheFactory as StateFactory,
                    container.supportedTypesResolverFactory,
                    container.registry.singleton(
                        "com.telmelia.identity.auth.OpenPhoneAuth",
                        AuthFactory(0, authRef),
                    ) as AppAuth,
                    container.dynamicFeatureLoader(),
                )
            }
            else -> AppComponent.createHttpClient(
                container.httpClientEngine(),
                container.registry.singleton(
                    "com.telmelia.identity.auth.OpenPhoneAuth",
                    AuthFactory(1, authRef),
                ) as AppAuth,
                container.dynamicFeatureLoader(),
            )
        }
    }
}
