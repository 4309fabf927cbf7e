/*
 * A parcelable screen keyed by a phone channel id, implementing LegacyScreen and
 * ConversationScreen2.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen2

@Parcelize
data class CallTagFilterScreen(val phoneChannelId: String) : LegacyScreen, ConversationScreen2
