/*
 * Works as a no-argument function. For variants 0 and 1 it returns the OpenPhoneAuth held in a
 * shared Ref box, and for any other variant it hands that box to another call.
 */
package unnamed

import com.telmelia.identity.auth.OpenPhoneAuth
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

class OpenPhoneAuthLambda(
  private val variant: Int,
  private val openPhoneAuthRef: Ref.ObjectRef<OpenPhoneAuth?>
) : Function0<Any?> {
  // Variants 0 and 1 read the captured lateinit auth; any other variant delegates.
  override fun invoke(): Any? = when (variant) {
    0, 1 -> {
      // The box is read on each call, so a value stored in it after construction is seen.
      val element = openPhoneAuthRef.element
      if (element == null) {
        // Reading an empty box throws the standard uninitialized-property error naming
        // openPhoneAuth instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("openPhoneAuth")
      }
      element
    }
    else -> RealWebSocket.c(openPhoneAuthRef)
  }
}
