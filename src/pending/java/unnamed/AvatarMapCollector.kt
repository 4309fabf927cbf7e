/*
 * Turns a flow of presence query responses into avatar row models for a downstream collector. For
 * each response, emit either rethrows the response's Apollo exception or maps the data's
 * me.presence through toStatusRowModel with the repository's clock, then forwards the result
 * downstream.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloException
import com.telmelia.featurev2.avatar.data.DMMembersPresenceQueryOperation
import kotlinx.coroutines.flow.FlowCollector

class AvatarMapCollector(
  private val collector: FlowCollector<DM.AvatarRowModel?>,
  private val avatarRepository: DMMembersPresenceQueryOperation,
  // Which of the two avatar flows created this collector; both map responses the same way.
  private val variant: Int,
) : FlowCollector<QueryResponse<PresenceQueryData>> {
  override suspend fun emit(response: QueryResponse<PresenceQueryData>) {
    val exception: ApolloException? = response.exception
    // Throwing here ends collection with the error, so a failed response never reaches the
    // downstream collector.
    if (exception != null) throw exception
    val model =
      response
        .requireData()
        .me
        .presence
        .toStatusRowModel(avatarRepository.clock)
    // Emits once per response, in the order the responses arrive.
    collector.emit(model)
  }
}
