package unnamed

/**
 * Marks the parameter types that use cases take.
 */
interface UseCaseParams
