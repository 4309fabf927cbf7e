package unnamed

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase

/**
 * A [SendActivityUseCase] that names what it depends on and the attributes a call's log entry
 * starts with.
 */
interface SendActivityCoroutineUseCase : SendActivityUseCase {
    val dependencies: Set<Any?>

    fun getDefaultParams(params: ActivityParams): Map<String, Any>

    override fun getMetadata(params: ActivityParams): Map<String, Any> = getDefaultParams(params)
}
