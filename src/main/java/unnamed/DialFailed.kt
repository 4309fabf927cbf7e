package unnamed

/** A call check that ends in neither a handoff nor an allowed call: the sheet shows an error. */
class DialFailed
