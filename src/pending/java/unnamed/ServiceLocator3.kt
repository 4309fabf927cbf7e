/*
 * Builds network service implementations on demand and caches each one by service name. A caller
 * passes a ServiceInfo2 to getService, which matches it against the entries in endpoints, builds a
 * base URL (with ApiPathBuilder in all but one branch), wraps that URL and an HTTP client through
 * createHolder, and hands the holder to the matching implementation. Three lazily created HTTP
 * clients share the same engine, providers and plugins; each is built at most once, when the first
 * service that needs it is requested, and later services reuse it.
 */
package unnamed

import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.ApiServiceImpl
import com.telmelia.network.ktor.service.BillingServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.network.ktor.service.ContactServiceImpl
import com.telmelia.network.ktor.service.GifServiceImpl
import com.telmelia.network.ktor.service.MessagingServiceImpl
import com.telmelia.network.ktor.service.NotificationServiceImpl
import com.telmelia.network.ktor.service.SearchServiceImpl
import com.telmelia.network.ktor.service.StorageServiceImpl
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.collections.ConcurrentMap

class ServiceLocator3(
    val engine: HttpClientEngine,
    val primaryProvider: ProviderSupplier,
    val secondaryProvider: ProviderSupplier,
    val endpoints: EndpointProvider,
    val plugins: List<ClientPlugin>,
) {
    /**
     * Cache of built implementations keyed by ServiceInfo2.name; getService adds entries and
     * nothing here removes them.
     */
    internal val services = ConcurrentMap<String, Any>()
    /**
     * Client used only by the endpoints.auth branch.
     */
    private val klipyClientLazy =
        lazy {
            KlipyHttpClient(
                engine = engine,
                primaryProvider = primaryProvider,
                secondaryProvider = secondaryProvider,
                plugins = plugins,
            )
        }
    /**
     * Shared by every branch except auth and calls, and also returned by openPhoneClient.
     */
    private val openPhoneClientLazy =
        lazy {
            OpenPhoneApiHttpClient(
                engine = engine,
                primaryProvider = primaryProvider,
                secondaryProvider = secondaryProvider,
                plugins = plugins,
            )
        }
    /**
     * Built with the same arguments as openPhoneClientLazy but as a separate instance, used only
     * by the endpoints.calls branch.
     */
    private val storageClientLazy =
        lazy {
            OpenPhoneApiHttpClient(
                engine = engine,
                primaryProvider = primaryProvider,
                secondaryProvider = secondaryProvider,
                plugins = plugins,
            )
        }

    /**
     * Creates the shared client on first call; getService goes through this too, so callers and
     * cached services see the same instance.
     */
    fun openPhoneClient(): OpenPhoneApiHttpClient = openPhoneClientLazy.value

    /**
     * Returns a service implementation for the given service.
     *
     * Creates and caches instances on first access.
     * Returns null if no implementation exists.
     *
     * @param service the service to look up
     * @return the service implementation instance
     */
    fun getService(service: ServiceInfo2): Any? {
        // The cache is keyed by name only, so two ServiceInfo2 values with the same name share one
        // entry and the second gets whatever the first built, even if it would match a different
        // branch.
        val key = service.name
        return if (services[key] != null) {
            services[key]!!
        } else {
            // Branches are compared with equals in order, so if two endpoint entries are equal the
            // earlier branch wins; for example, if endpoints.api equalled endpoints.account, both
            // would get an AccountServiceImpl.
            val serviceImpl =
                when (service) {
                    // Every endpoint branch follows this pattern: build a base URL from the entry,
                    // wrap it with a client in a holder, then pass the holder's first and second
                    // parts and the holder itself to the implementation.
                    endpoints.account -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.account), openPhoneClient().client)
                        AccountServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.api -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.api), openPhoneClient().client)
                        ApiServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.phoneNumbers -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.phoneNumbers), openPhoneClient().client)
                        BillingServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.voicemails -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.voicemails), openPhoneClient().client)
                        CommunicationServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.contacts -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.contacts), openPhoneClient().client)
                        ContactServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.users -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.users), openPhoneClient().client)
                        MessagingServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.messages -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.messages), openPhoneClient().client)
                        NotificationServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.notifications -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.notifications), openPhoneClient().client)
                        VoiceServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.auth -> {
                        // The only branch with a fixed base URL instead of ApiPathBuilder and the
                        // only one using klipyClientLazy, so its first request is what creates
                        // that client.
                        val holder = createHolder("https://api.klipy.com/", klipyClientLazy.value.client)
                        GifServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.settings -> {
                        val holder = createHolder(ApiPathBuilder.build(endpoints.settings), openPhoneClient().client)
                        SearchServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    endpoints.calls -> {
                        // Uses the separate storage client, so this service does not share a
                        // client instance with the other endpoint services.
                        val holder =
                            createHolder(
                                ApiPathBuilder.build(endpoints.calls),
                                storageClientLazy.value.client,
                            )
                        StorageServiceImpl(
                            holder.first,
                            holder.second,
                            de.jensklingenberg.ktorfit.internal
                                .a(holder),
                        )
                    }
                    else -> {
                        "Not implemented service mapping for $service"
                        // Unmatched services return null without touching the cache, so every such
                        // call runs the whole match again.
                        return null
                    }
                }
            // Stored only after construction succeeds; if an implementation constructor throws,
            // nothing is cached and the next call tries again.
            services[key] = serviceImpl
            serviceImpl
        }
    }

    companion object {
        /**
         * As a companion function it uses only its arguments, not the locator's clients or cache,
         * and every branch passes its result straight to an implementation.
         */
        fun createHolder(
            baseUrl: String,
            client: HttpClient,
        ) = ComposeUnit.create(ClosureDispatcher(19, baseUrl, client))
    }
}
