package unnamed

import com.telmelia.graphql.api.type.ForwardCallReason

/** A response object that ForwardCallAdapter2 reads. */
data class ForwardCall(
    @JvmField val forwardReason: ForwardCallReason,
)
