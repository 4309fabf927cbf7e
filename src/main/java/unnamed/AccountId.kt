package unnamed

/** The account a request is made for; its [ServiceContext.id] goes with each service call. */
typealias AccountId = ServiceContext

/** The JSON settings a failed request's error body is decoded with. */
typealias JsonConfig = JsonConfigurator
