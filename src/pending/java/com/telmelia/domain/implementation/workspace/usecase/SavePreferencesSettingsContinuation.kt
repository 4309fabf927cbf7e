/*
 * Holds the suspended state of SavePreferencesSettingsUseCase.execute; each resume records the
 * outcome, flags label and calls execute again with this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SavePreferencesSettingsContinuation(
    @JvmField val useCase: SavePreferencesSettingsUseCase,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    /**
     * Eight slots for values kept across suspensions; nothing in this class reads them.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var savedEighth: Any? = null
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the lower 31 bits: label 2 becomes -2147483646, and a second resume leaves
        // it the same.
        this.label = this.label or Int.MIN_VALUE
        return useCase.execute(null, null, this)
    }
}
