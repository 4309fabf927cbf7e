package unnamed

/**
 * The environments whose service hosts the tree holds. An environment is an [EndpointProvider];
 * its name, as the environment store keeps it, is the provider's toString.
 */
private val environmentEndpoints: List<EndpointProvider> =
    listOf(ProductionEndpoints.INSTANCE, DevelopmentEndpointProvider.INSTANCE)

/**
 * The service hosts of the environment this process runs against ([SiftConfigHolder.current],
 * picked at start-up from the stored name). A name whose hosts the tree does not hold (Staging)
 * runs against Production.
 */
fun currentEndpoints(): EndpointProvider =
    environmentEndpoints.firstOrNull { it.toString() == SiftConfigHolder.current.env } ?: ProductionEndpoints.INSTANCE

/**
 * The GraphQL endpoint of [endpoints]' environment, as KotlinInjectAppComponentFactory picks it
 * (the dev host for Development, the production host otherwise).
 */
fun graphqlUrl(endpoints: EndpointProvider): String =
    ApiPathBuilder.local(
        if (endpoints == DevelopmentEndpointProvider.INSTANCE) "https://api.voiceapp-dev.example/graphql"
        else "https://api.voiceapp.example/graphql"
    )

/** The sign-in service's base URL in [endpoints]' environment: the GraphQL endpoint's host. */
fun signInUrl(endpoints: EndpointProvider): String = graphqlUrl(endpoints).removeSuffix("graphql")

/**
 * The Auth0 domain of the hosted sign-in page, as the local-host setting reaches it. The tree holds
 * one Auth0 domain (the host of the page's callback URL), so every environment signs in there.
 * Auth0 takes HTTPS domains only and adds the scheme itself, so the domain is given without one:
 * "signin.app.example", or "127.0.0.1:8080/signin.app.example" with the setting.
 */
fun auth0Domain(domain: String): String = ApiPathBuilder.local("https://$domain").substringAfter("://")
