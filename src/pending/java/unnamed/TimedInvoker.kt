package unnamed

/** Runs a timed block, handing it its start mark. */
interface TimedInvoker {
  /** Invokes the block of [timedFunction] with its start mark and awaits completion. */
  suspend fun invokeAndAwait(timedFunction: MonotonicTimedFunction) {
    // Calls the block directly, with null as its second argument.
    timedFunction.block(timedFunction.startMark, null)
  }
}
