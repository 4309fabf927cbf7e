package unnamed

/**
 * Base URLs of the program's services.
 */
object ApiPathBuilder {
    /**
     * The base URL of [service], ending with "/" so that relative paths can be appended, e.g.
     * ServiceInfo2("account", "https", ".service.example", "v2") gives
     * "https://account.service.example/v2/".
     */
    fun build(service: ServiceInfo2): String =
        "${service.protocol}://${service.name}${service.hostSuffix}/${service.version}/"
}
