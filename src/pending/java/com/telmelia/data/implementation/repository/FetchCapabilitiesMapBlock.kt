/*
 * Converts a list of CapabilityApiEntity rows into CapabilityDomain objects, resolving each stored
 * type key through AppHelpers2.featureFromKey and copying the other fields. invoke creates a fresh
 * instance holding the list and runs it at once; invokeSuspend has no suspension point, so the
 * mapped list is returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AppHelpers2
import unnamed.CapabilityApiEntity
import unnamed.CapabilityDomain

internal class FetchCapabilitiesMapBlock(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it to a list of
     * CapabilityApiEntity.
     */
    var capabilities: Any? = null

    override fun invoke(capabilities: Any?, completion: Any?): Any? {
        return (this.create(capabilities as List<*>?, completion as Continuation<*>) as FetchCapabilitiesMapBlock)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val capabilities = this.capabilities as List<CapabilityApiEntity>
        result.getOrThrow()
        // Sized to the input: an empty list maps to an empty list, and the output keeps the input
        // order.
        val list = ArrayList<CapabilityDomain>(capabilities.size)
        for (capability in capabilities) {
            list.add(
                CapabilityDomain(
                    AppHelpers2.featureFromKey(capability.type),
                    capability.description,
                    capability.enabled,
                    capability.included,
                    capability.includedDuration,
                    capability.includedType
                )
            )
        }
        return list
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = FetchCapabilitiesMapBlock(2, completion as Continuation<Any?>)
        block.capabilities = value
        return block
    }
}
