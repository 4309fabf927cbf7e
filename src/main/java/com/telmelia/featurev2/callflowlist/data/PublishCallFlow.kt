package com.telmelia.featurev2.callflowlist.data

import com.apollographql.apollo.ApolloClient

/** Publishes a call flow over [store], the graph's GraphQL client (publishCallFlowExecute). */
internal class PublishCallFlow(val store: ApolloClient)
