package unnamed

import com.telmelia.domain.api.usecase.CoroutineUseCase

/** The schedule screen's suggested send times for a recipient. */
interface GetPredefinedSendAtOptionsUseCase : CoroutineUseCase<SuggestionRequest, OptionsSuccess>
