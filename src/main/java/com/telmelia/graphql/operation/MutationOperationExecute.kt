package com.telmelia.graphql.operation

/** Runs the operation once for [input] ([executeOperation]), under the name the KMP presenters call it by. */
public suspend fun MutationOperation.execute(input: Any?): Result<Any?> = executeOperation(this, input)
