@file:JvmName("InboxLists")

package com.telmelia.featurev2.inboxpicker.data

import com.apollographql.apollo.api.ApolloResponse
import com.telmelia.featurev2.inboxpicker.InboxPicker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CurrentUserData3
import unnamed.PhoneChannelListUserGroup

/**
 * The inboxes of each PhoneChannelList response: the phone channel of each of the user's phone
 * channel groups (groups of other kinds are dropped), with its id, name, symbol and number. A
 * response with errors and no data throws, and the query reports it.
 */
fun inboxes(responses: Flow<ApolloResponse<CurrentUserData3>>): Flow<List<InboxPicker.Inbox>> = responses.map { response ->
    val data = response.dataOrThrow()
    data.me.userGroups.mapNotNull { group ->
        val channel = (group as PhoneChannelListUserGroup?)?.group?.phoneChannelGroup?.phoneChannel ?: return@mapNotNull null
        InboxPicker.Inbox(channel.id, channel.name, channel.symbol, channel.phoneNumber.formatted)
    }
}
