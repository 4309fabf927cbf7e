/*
 * Acts as a function applied to a LogContext: each call reads the view model's room id at that
 * moment, sets it on the context, and appends two tags.
 */
package unnamed

import com.telmelia.feature.call.menu.CallTapMenuViewModel

/** Marks the context with the call's room id and the CALL_HOLD / CALL_FLOW tags. */
class CallFlagsInitializer(
    val viewModel: CallTapMenuViewModel,
    val kind: Int,
) : (LogContext) -> Unit {

    override fun invoke(context: LogContext) {
        // Every value of kind, including ones other than 0 and 1, runs the same three steps, so
        // kind does not change the result.
        when (kind) {
            0 -> {
                context.setRoomId(viewModel.roomId.value)
                val tags = context.tags
                tags.add("CALL_HOLD")
                tags.add("CALL_FLOW")
            }
            1 -> {
                context.setRoomId(viewModel.roomId.value)
                val tags = context.tags
                tags.add("CALL_HOLD")
                tags.add("CALL_FLOW")
            }
            else -> {
                context.setRoomId(viewModel.roomId.value)
                val tags = context.tags
                tags.add("CALL_HOLD")
                tags.add("CALL_FLOW")
            }
        }
    }
}
