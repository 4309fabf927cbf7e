/*
 * Holds the generated view-binding inflate function for the conversation items container layout,
 * typed as a plain function value so it can be passed wherever an inflater lambda is expected.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telmelia.databinding.FragmentEditScheduledMessageConversationItemsContainerBinding

internal val ConversationItemsContainerInflater:
    (LayoutInflater, ViewGroup, Boolean) -> FragmentEditScheduledMessageConversationItemsContainerBinding =
    FragmentEditScheduledMessageConversationItemsContainerBinding::inflate
