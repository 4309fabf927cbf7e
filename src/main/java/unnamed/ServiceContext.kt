package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Coroutine context element that tracks operations and their hierarchical relationships.
 * This allows us to track which operation is currently executing and which operations
 * it was called from.
 *
 * @property operation The operation being executed
 * @property name Human-readable name for the operation
 * @property parentContext The context of the parent caller
 * @property logConfig Configuration for logs
 * @property tags Metadata associated with this operation
 * @property id Unique identifier for this operation
 * @property createdAt Timestamp when this context was created
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
@Serializable
public data class ServiceContext(
    public val operation: Operation,
    public val name: String,
    public val parentContext: ServiceContext? = null,
    public val logConfig: LogConfig = LogConfig(),
    public val tags: Map<String, String> = emptyMap(),
    public val id: String = Uuid.random().toString(),
    public val createdAt: Long = Clock.System.now().toEpochMilliseconds()
) : CoroutineContext.Element {
	/**
	 * Kept out of serialized form; every instance shares the companion key, so a coroutine context
	 * holds at most one ServiceContext.
	 */
	@Transient
	override val key: CoroutineContext.Key<*> = CoroutineContextKey

	/**
	 * Lookups such as coroutineContext[ServiceContext] go through this companion, and adding
	 * another ServiceContext replaces the current one.
	 */
	public companion object CoroutineContextKey : CoroutineContext.Key<ServiceContext> {
		/** Log attribute: how long the action took, in milliseconds. */
		public const val ATTR_TIME_TAKEN: String = "duration"

		/** Log attribute: the entry's message. */
		public const val ATTR_MESSAGE: String = "message"
	}

	/**
	 * Kind of work a context stands for.
	 */
	@Serializable
	public enum class Operation {
		Action,
		Screen,
		NetworkRequest,
		DBQuery,
		State,
		Flow,
	}
}
