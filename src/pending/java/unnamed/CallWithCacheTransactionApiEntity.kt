/*
 * Pairs a CallTransactionEntity with a CallCacheEntity in one value.
 */
package unnamed

data class CallWithCacheTransactionApiEntity(val callTransaction: CallTransactionEntity,
                                             val callCacheData: CallCacheEntity)
