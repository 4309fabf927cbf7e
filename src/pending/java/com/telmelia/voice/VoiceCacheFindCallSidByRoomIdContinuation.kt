/*
 * Holds the saved state of a suspended findCallSidByRoomId call and resumes it by calling that
 * function again.
 */
package com.telmelia.voice

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VoiceCacheFindCallSidByRoomIdContinuation(contin: Continuation<Any?>?) :
      ContinuationImpl(contin) {
       @JvmField
       var cache: Any? = null
       @JvmField
       var roomId: String? = null
       @JvmField
       var result: Any? = null
       @JvmField
       var `label`: Int = 0
       public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
           this.result = `$result`
           // Sets the sign bit and keeps the resume point in the lower bits; the call below passes
           // null arguments and this object as the continuation.
           this.label = this.label or Int.MIN_VALUE
           return findCallSidByRoomId(null, null, this)
       }
   }
