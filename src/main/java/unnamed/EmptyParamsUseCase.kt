package unnamed

import com.telmelia.logging.logger.LogLevel

/** A use case that takes no parameters and answers with a [RequestResult]. */
interface EmptyParamsUseCase {
    val name: String

    val logLevel: LogLevel

    suspend fun onInvoke(context: ContactSuggestionParams, params: EmptyParams): RequestResult<Any?>
}

/** The parameters of an [EmptyParamsUseCase]: none. */
object EmptyParams

/** What an [EmptyParamsUseCase] runs with: [accountId], the context of the account's requests. */
class ContactSuggestionParams(@JvmField val accountId: ServiceContext)
