package unnamed

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse

/** Fetches the AI reply suggestions for one conversation. */
interface GetAISuggestions : CoroutineUseCase<ConversationPromptParams, AISuggestionsResponse>
