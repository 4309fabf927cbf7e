/*
 * Top-level shortcuts for running a MutationOperation with default arguments or Unit input, plus
 * the shared thirty-second default timeout.
 */
package com.telmelia.graphql.operation

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.MutationCancelHandle

private const val ZERO = 0

public val DEFAULT_TIMEOUT: Duration = 30.toDuration(DurationUnit.SECONDS)

/**
 * Runs [operation] once for [input], with no delay and the default timeout.
 */
public suspend fun executeOperation(operation: MutationOperation, input: Any?): Result<Any?> = operation.invoke(input)

/**
 * Passes Unit as the input; the call resolves to the member invoke, since members win over
 * extensions, so this does not recurse.
 */
public suspend fun MutationOperation.invoke(
    delayInMs: Duration,
    timeoutInMs: Duration,
    onPreExecute: (MutationCancelHandle) -> Unit,
): Result<Any?> = invoke(Unit, delayInMs, timeoutInMs, onPreExecute)
