package com.telmelia.featurev2.home

import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.navigation.CallTagFilterScreen
import unnamed.CallTagPagingSource
import unnamed.CallTagsUi
import unnamed.CallTagsState
import unnamed.FilterPreferences
import unnamed.OperationContext2

/**
 * The Circuit that CallTagFilterFragment shows its [CallTagFilterScreen] through:
 * [CallTagFilterPresenter], built as the presenter factory builds it (its tags from a
 * [CallTagPagingSource] for the screen's phone number, the stored home filters, the app's
 * dispatchers), and its UI, [CallTagsUi.CallTagsScreen].
 */
internal fun callTagFilterCircuit(
    apolloClient: ApolloClient,
    filterPreferences: FilterPreferences,
    dispatchers: OperationContext2,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is CallTagFilterScreen) {
            CallTagFilterPresenter(screen, navigator, { channelId -> CallTagPagingSource(channelId as String, apolloClient) }, filterPreferences, dispatchers)
        } else null
    }
    .addUiFactory { screen, _ ->
        if (screen is CallTagFilterScreen) ui<CallTagsState> { state, modifier -> CallTagsUi.CallTagsScreen(state, modifier) } else null
    }
    .build()
