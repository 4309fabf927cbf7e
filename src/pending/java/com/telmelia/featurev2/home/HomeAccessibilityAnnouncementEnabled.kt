/*
 * Stores the new enabled flag in wasEnabled and announces only when the flag flips, using the
 * enabled or disabled text with the shared counter and pending id.
 */
package com.telmelia.featurev2.home

import unnamed.ComposableSingletons5
import unnamed.ValueSetter

private fun announceEnabledChange(
    isEnabled: Boolean,
    enabledText: String,
    disabledText: String,
    wasEnabled: ValueSetter,
    announcementCounter: ValueSetter,
    pendingAnnouncementId: ValueSetter,
) {
    val previous = wasEnabled.value
    wasEnabled.value = isEnabled
    // An unchanged flag, such as true followed by true, matches neither branch, so nothing is
    // announced.
    when {
        !previous && isEnabled -> {
            ComposableSingletons5.announce(
                    announcementCounter,
                    pendingAnnouncementId,
                    enabledText,
                )
        }
        previous && !isEnabled -> {
            ComposableSingletons5.announce(
                    announcementCounter,
                    pendingAnnouncementId,
                    disabledText,
                )
        }
    }
}
