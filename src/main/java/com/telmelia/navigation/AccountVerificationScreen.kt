/*
 * A parcelable, argument-free screen implementing both LegacyScreen and ConversationScreen2.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen2

@Parcelize
data object AccountVerificationScreen : LegacyScreen, ConversationScreen2
