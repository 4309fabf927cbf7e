package unnamed

/** An event of a screen that opens a link outside the app (OpenUrl). */
interface CallSummary2
