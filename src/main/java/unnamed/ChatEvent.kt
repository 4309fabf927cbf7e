package unnamed

/** An event the chat screen hands its event sink (see ChatState.eventSink). */
interface ChatEvent
