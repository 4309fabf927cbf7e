package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Routes an activity result to the AttachmentHandler handler selected by kind:
// 0 capture video, 1 and 2 pick content, any other take picture.
internal class ResultHandlerAdapter(
    private val owner: AttachmentHandler,
    private val kind: Int
) : ResultCallback, FunctionAdapter {
    override fun invoke(result: Any?) {
        when (kind) {
            1, 2 -> {
                // For kinds 1 and 2, a result that is not a List throws ClassCastException here.
                result as List<*>
                // trySend never suspends, and a failed send is ignored here.
                owner.resultChannel.trySend(AttachmentResult(result))
            }

            else -> {
                // For every kind other than 1 and 2, the result must be a Boolean. Only true sends
                // captureTarget, and false sends nothing.
                if (result as Boolean) {
                    owner.resultChannel.trySend(AttachmentResult(listOf(owner.captureTarget)))
                }
            }
        }
    }

    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> FunctionReferenceImpl(
                1, owner, AttachmentHandler::class.java, "handleCaptureVideoResult",
                "handleCaptureVideoResult(Z)V", 0
            )

            1, 2 -> FunctionReferenceImpl(
                1, owner, AttachmentHandler::class.java, "handlePickContentResult",
                "handlePickContentResult(Ljava/util/List;)V", 0
            )

            else -> FunctionReferenceImpl(
                1, owner, AttachmentHandler::class.java, "handleTakePictureResult",
                "handleTakePictureResult(Z)V", 0
            )
        }

    /**
     * Equality and hash go through functionDelegate, so adapters on the same owner with kinds 1
     * and 2 are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ResultCallback && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
