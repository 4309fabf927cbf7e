package unnamed

/** A one-off UI event a screen's view model hands its screen (see UiEventSignalHandler). */
interface UiEvent
