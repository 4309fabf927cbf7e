package com.telmelia.featurev2.userdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.navigation.UserDetailScreen
import unnamed.UserByIdQuery

/**
 * The Circuit that UserDetailsFragment shows a teammate through. The KMP screen
 * (UserDetailsPresenter: call/message through the user's inboxes, flash messages, refresh; LoadUser,
 * which adds the user's numbers from REST `workspace/phoneNumbers`; the compiled-form
 * userDetailsScreen) waits in src/pending on its session, inbox, conversation-routing and tracing
 * helpers, so the screen's presenter loads the user (GraphQL UserById) and its UI, written in
 * source form, shows the header's texts: the name, then the role when there is one (LoadUser takes
 * a blank role for none).
 */
internal fun userDetailsCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, _, _ ->
        if (screen is UserDetailScreen) {
            presenterOf {
                val user by produceState<UserByIdQuery.User?>(null) {
                    value = apolloClient.query(UserByIdQuery(screen.userId)).execute().data?.node?.user
                }
                UserDetailsUiState(user?.displayName, user?.userOrganization?.role?.ifBlank { null })
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is UserDetailScreen) ui<UserDetailsUiState> { state, _ ->
            Column {
                state.displayName?.let { Text(it) }
                state.role?.let { Text(it) }
            }
        } else null
    }
    .build()

internal class UserDetailsUiState(val displayName: String?, val role: String?) : CircuitUiState
