package unnamed

/** A remote call's result as a repository answer: the service and the repositories share [RequestResult]. */
fun <T> RequestResult<T>.toDataResult(): RequestResult<T> = this
