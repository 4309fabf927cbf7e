package unnamed

/** A remote data source that asks its service's API client for each request. */
interface ApiClientProvider
