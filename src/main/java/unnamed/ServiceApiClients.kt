package unnamed

/**
 * The API client of a service: the implementation built for the service's base URL (see
 * ApiPathBuilder.build). The remote data sources ask for it on every request.
 */
fun interface ServiceApiClients {
    fun create(service: ServiceInfo2): Any

    /** The same client, under the name the voice data source asks by. */
    fun getApiService(service: ServiceInfo2): Any = create(service)
}
