package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/** The base of the screens' view models. */
typealias BaseViewModel = ViewModel

/** The view model's coroutine scope, cancelled when the view model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope

/** The view model's coroutine scope, cancelled when the view model is cleared. */
val ViewModel.uiScope: CoroutineScope
    get() = lifecycleViewModelScope

/** A use case's successful result. */
typealias UseCaseSuccess<T> = SuccessResult<T>

/** The context a traced flow or action runs under. */
typealias TraceSpec = ServiceContext

/** The context a traced flow or action runs under. */
typealias TraceConfig = ServiceContext

/** How a traced flow or action is logged. */
typealias TraceLogConfig = LogConfig

/** The contact suggestion to store. */
typealias UpdateContactSuggestionRequest<T> = ValueBox<T>

/** The app's logger, as the screens log analytics events through it. */
typealias AnalyticsLogger = AppLogger

/** Closes the screen. */
typealias CloseClickEvent = NavigateBack

/** Sends a message to a conversation. */
typealias MessageSender = com.telmelia.domain.api.inbox.usecase.SendMessageUseCase

/** The stored conversations and their activities. */
typealias ActivityRepository = CommunicationRepository
