/*
 * Presents the suspending attempt(String) of an EmergencyCallHandoff as a function reference bound
 * to callHandler. Adapters built on the same handler therefore compare and hash alike.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed

import com.telmelia.feature.call.EmergencyCallHandoff
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class AttemptFunctionAdapter(
    val callHandler: EmergencyCallHandoff
) : FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
            // Arity 2 counts the String argument plus the Continuation that a suspend function
            // takes. A new reference is built on every call, including from equals and hashCode.
            return FunctionReferenceImpl(
                2,
                callHandler,
                EmergencyCallHandoff::class.java,
                "attempt",
                "attempt(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
        }

    override fun equals(other: Any?): Boolean {
        // Compare by functionDelegate
        return if (other is AttemptFunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
