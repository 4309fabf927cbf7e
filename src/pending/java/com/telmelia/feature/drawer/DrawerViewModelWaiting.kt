package com.telmelia.feature.drawer

/*
 * DrawerViewModel lines that wait on names not in the build yet; they belong in the class and go
 * back into it once these compile.
 */

/*
 * The import, and the constructor parameter after `notificationSource`: WorkspaceFlowHolder (the
 * unread inbox count manager, read from the registry under
 * "com.telmelia.featurev2.avatar.`data`.MyUnreadInboxCountManager") waits in src/pending: its
 * compiled flatMapLatest lambda `MyUnreadInboxCountManager$special$$inlined$flatMapLatest$1`,
 * `HomeAccountSummaryData`, `CrashReporter` and `SelectorFlow` stand nowhere. No line of the view
 * model reads it.
 */

import unnamed.WorkspaceFlowHolder

    private val sessionSource: WorkspaceFlowHolder,

/*
 * unreadInboxRefreshTrigger, between `.filter { it != null }` and `.map { }`: the count is read
 * from TaskCountSharedFlow (the overdue task count manager), whose `getUnreadInboxCount()` no file
 * declares or shows the body of; until it does, unreadInboxCount keeps its initial 0.
 */

        .onEach {
            // drop(1) skips the screen key current at subscription, so the count is reloaded only
            // on later non-null key changes. It is stored here, before the map to Unit, so the new
            // count is in place when the trigger fires.
            unreadInboxCount.value = notificationSource.getUnreadInboxCount()
        }
