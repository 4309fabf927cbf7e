package unnamed

/** The services of the chosen environment, under the name the remote data sources read them by. */
typealias ServerEnvironment = EndpointProvider
