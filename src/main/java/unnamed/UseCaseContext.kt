package unnamed

/**
 * What a running use case is given: the service context it runs in.
 */
class UseCaseContext(@JvmField val serviceContext: ServiceContext)
