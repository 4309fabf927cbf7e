/*
 * Runs a GraphQL query for company facet values that match a search string, asking for at most
 * five, and exposes the response data as a flow. fetch casts its untyped input to SearchParams3
 * and builds that flow lazily, only when it is collected. The base QueryOperation gets
 * FeatureError.Companion::from for mapping errors, and getOperationName reports the tag.
 */
package com.telmelia.featurev2.contactdetails.editproperty.data

import com.apollographql.apollo.ApolloClient
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.`QueryOperation$special$$inlined$flatMapLatest$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.ContactCompanyFacetData
import unnamed.ContactCompanyFacetQuery as ContactCompanyQuery
import unnamed.SearchFacetInput as ContactCompanyVariables
import unnamed.OperationContext2
import unnamed.Present
import unnamed.SearchParams3
import unnamed.from

class LoadContactCompanyFacet(
  private val apolloClient: ApolloClient,
  context: OperationContext2,
) : QueryOperation(FeatureError.Companion::from, context) {
  private val tag = "LoadContactCompanyFacet"

  override fun getOperationName(): String = tag

  /**
   * Each response is unwrapped with dataOrThrow, so a response without data ends the flow with an
   * exception instead of emitting.
   */
  suspend fun createObservable(params: SearchParams3): Flow<ContactCompanyFacetData> =
      apolloClient.query(ContactCompanyQuery(
    Present(ContactCompanyVariables(
        Present(params.query),
        Present(5),
    )),
)).toFlow().map { it.dataOrThrow() }

  /** The operation's fetch (QueryOperation's compiled form): the flow of [createObservable]. */
  override fun fetch(input: Any?, continuation: `QueryOperation$special$$inlined$flatMapLatest$2`): Any =
      flow { emitAll(createObservable(input as SearchParams3)) }
}
