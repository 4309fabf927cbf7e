package unnamed

/**
 * The parameter of use cases that take none.
 */
data object NoParams : UseCaseParams
