/*
 * Singleton function object that accepts a ContactSearchResult and performs no action with it.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import com.telmelia.feature.conversation.start.ContactSearchResult

private object ContactSearchResultObserver : (ContactSearchResult) -> Unit {
    override fun invoke(p1: ContactSearchResult) {
    }
}
