package unnamed

/**
 * The call summary details screen's view model under the name its action pieces give it
 * (ErrorStateOnTagClick, ClearErrorStateOnInvoke, TagRemoveAction).
 */
internal typealias AiCallSummaryDetailsViewModel = CallSummaryDetailsViewModel
