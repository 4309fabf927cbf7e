package unnamed

/** What the do-not-disturb view model asks of its sheet: [ShowLoadingState], [ShowErrorEvent] (also the home screen's; the pending ShowError piece is its copy) or [DismissAction]. */
interface DoNotDisturbAction
