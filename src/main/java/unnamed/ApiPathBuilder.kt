package unnamed

/**
 * Base URLs of the program's services.
 */
object ApiPathBuilder {
    /**
     * The system property that points the chosen environment's hosts at this machine: its value,
     * a host and port such as "127.0.0.1:8080", takes the place of every service host, and the
     * host's name leads the path (see [local]). Unset, the hosts are the environment's own.
     */
    const val LOCAL_HOST_PROPERTY = "telmelia.localHost"

    /**
     * The base URL of [service], ending with "/" so that relative paths can be appended, e.g.
     * ServiceInfo2("account", "https", ".service.example", "v2") gives
     * "https://account.service.example/v2/".
     */
    fun build(service: ServiceInfo2): String =
        local("${service.protocol}://${service.name}${service.hostSuffix}/${service.version}/")

    /** The base URL of [service], as [build] gives it. */
    fun baseUrl(service: ServiceInfo2): String = build(service)

    /**
     * [url] as it is reached under [LOCAL_HOST_PROPERTY]: with "127.0.0.1:8080" set,
     * "https://account.service.example/v2/" gives "http://127.0.0.1:8080/account.service.example/v2/"
     * (a wss URL gives ws); with the property unset, [url] itself.
     */
    @JvmStatic
    fun local(url: String): String {
        val localHost = System.getProperty(LOCAL_HOST_PROPERTY) ?: return url
        val scheme = if (url.startsWith("ws")) "ws" else "http"
        return "$scheme://$localHost/${url.substringAfter("://")}"
    }
}
