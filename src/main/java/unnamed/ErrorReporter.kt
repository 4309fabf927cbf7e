package unnamed

/** Reports handled errors; the contacts settings view model takes one and reports nothing yet. */
class ErrorReporter
