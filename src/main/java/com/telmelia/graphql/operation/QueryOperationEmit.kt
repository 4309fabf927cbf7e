package com.telmelia.graphql.operation

/**
 * Runs [params] once (the default poll action, `ActionKey`): the static `QueryOperation.emitDefault`
 * in the form Kotlin callers name it (`operation.emitDefault(params)`).
 */
fun QueryOperation.emitDefault(params: Any) = QueryOperation.emitDefault(this, params)
