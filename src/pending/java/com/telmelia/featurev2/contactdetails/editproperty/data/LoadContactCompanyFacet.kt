package com.telmelia.featurev2.contactdetails.editproperty.data

import com.apollographql.apollo.ApolloClient
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ContactCompanyQuery
import unnamed.ContactCompanyVariables
import unnamed.OperationContext2
import unnamed.Present
import unnamed.SearchParams3
import unnamed.from

/**
 * Query operation searching contact companies by the params' query text; failures are mapped
 * through FeatureError.from.
 */
class LoadContactCompanyFacet(
  private val apolloClient: ApolloClient,
  context: OperationContext2,
) : QueryOperation<SearchParams3, ContactCompanyQuery.Data>(FeatureError.Companion::from, context) {
  private val tag = "LoadContactCompanyFacet"

  override fun getOperationName(): String = tag

  /**
   * dataOrThrow makes a response without data fail the flow instead of emitting null.
   */
  override suspend fun createObservable(params: SearchParams3): Flow<ContactCompanyQuery.Data> =
      apolloClient.query(ContactCompanyQuery(
    Present(ContactCompanyVariables(
        Present(params.query),
        Present(5),
    )),
)).toFlow().map { it.dataOrThrow() }
}
