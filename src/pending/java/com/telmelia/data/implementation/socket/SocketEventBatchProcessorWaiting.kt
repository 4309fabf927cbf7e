package com.telmelia.data.implementation.socket

/*
 * SocketEventBatchProcessor lines that wait on names no file shows; they belong in the class.
 *
 * processEvents, the seven collectors: each takes `DispatchingFlow(events, n)`, whose modes 1-7
 * wrap the collector in `TransformingCollector` kinds 0-6 (src/pending/java/unnamed/DispatchingFlow.kt:
 * `TransformingCollector`, `ForwardingCollector` and `MappingCollector` stand nowhere, so no file
 * shows which events each kind lets through), and the seventh's body is empty. The class collects
 * `events.filterIsInstance` of each event group in their place and routes them through
 * routeBlocklistAction, routeMessageEventSafely, routeContactEventSafely,
 * routeContactSuggestionEventSafely, routeVoiceEventSafely, routeSocketEventSafely and
 * routeSubscriptionUpdateSafely.
 */

        // Each collector casts to the type its route expects. An element of another type throws
        // ClassCastException and ends that collector.
        activeJobs.add(
            DispatchingFlow(events, 1).onEach { routeConversationEvent(it as SocketCallEvent) }.launchIn(scope)
        )
        activeJobs.add(
            DispatchingFlow(events, 2).onEach { routeMessageEvent(it as SocketTypingEvent) }.launchIn(scope)
        )
        activeJobs.add(
            DispatchingFlow(events, 3).onEach { routeContactEvent(it as SocketEvent) }.launchIn(scope)
        )
        activeJobs.add(
            DispatchingFlow(events, 4).onEach { routeSocketEvent(it as SocketContactEvent) }.launchIn(scope)
        )
        activeJobs.add(
            DispatchingFlow(events, 5).onEach {
                processContactSuggestionSocketEvent(it as SocketPresenceEvent)
            }.launchIn(scope)
        )
        activeJobs.add(
            DispatchingFlow(events, 6).onEach { processVoiceSocketEvent(it as SocketVoiceEvent) }.launchIn(scope)
        )
        activeJobs.add(
            DispatchingFlow(events, 7).onEach { }.launchIn(scope)
        )
