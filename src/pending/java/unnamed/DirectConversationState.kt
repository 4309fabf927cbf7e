/*
 * Screen state bundling entry point, mode, header title and the recipient search, details and
 * composer sub-states. It implements LoadableState, and eventSink takes any value, untyped.
 */
package unnamed

import com.telmelia.featurev2.directconversation.DirectConversation.Mode
import com.telmelia.navigation.DirectConversationEntryPoint

data class State(
  val entryPoint: DirectConversationEntryPoint,
  val mode: Mode,
  val headerTitle: String,
  val recipientSearchState: RecipientSearchState,
  val detailsState: DetailsState,
  val messageComposerState: MessageComposerState,
  // Always created fully loaded
  override val isFullyLoaded: Boolean = true,
  val eventSink: (Any) -> Unit,
) : LoadableState
