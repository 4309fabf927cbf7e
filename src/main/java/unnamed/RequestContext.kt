package unnamed

/**
 * Names one measured request or flow, under the request it was started from ([parentContext]).
 */
class RequestContext(val parentContext: RequestContext?, val name: String) {
    constructor(name: String) : this(null, name)

    override fun toString(): String = "RequestContext(name=$name, parent=${parentContext?.name})"
}
