package unnamed

/*
 * Members of ModelUtils2's companion that wait on names not in the build yet (ComposeHelpers3,
 * CachedQuery, Span2 and SpanContexts.activate, PageInfo2, Argument, EmptyMapHolder; throwUnsupported returns the stdlib's KotlinNothingValueException,
 * which Kotlin code cannot name: it is internal there); they belong
 * in the companion and go back into it once these compile.
 */

import kotlin.KotlinNothingValueException
import kotlinx.coroutines.CoroutineScope


        fun hashCombineObject(instance: ComposeHelpers3, initial: Int, multiplier: Int): Int {
            return (initial + instance.hashCode()) * multiplier
        }

        fun createCachedQuery(stateListener: List<*>, key: String, value: Set<*>, listenerList: List<*>, valueList: List<*>): CachedQuery {
            return CachedQuery(key, value, listenerList, valueList)
        }

        fun createSpanFromScope(scope: CoroutineScope): Span2 {
            val entry = Span2.wrap(SpanContexts.currentSpan(scope.coroutineContext))
            SpanContexts.activate(entry)
            return entry
        }

        /**
         * A null value3 appends the text null.
         */
        fun concatWithSuffix(prefix: String, value1: String, value2: String, value3: PageInfo2?, suffix: String): String {
            return StringBuilder(prefix).append(value1).append(value2).append(value3).append(suffix).toString()
        }

        fun listOfArray(array: Array<Argument>, value1: List<*>): List<Argument> {
            return listOf(*array)
        }

        // Only checks that all arguments are non-null.
        fun requireNonNullArgs(viewStateMarker: ViewStateMarker, sessionRepository: SessionRepository, emptyMapHolder: EmptyMapHolder) {
        }

        fun throwUnsupported(message: String): KotlinNothingValueException {
            ThrowHelpers.throwIllegalStateAsVoid(message)
            return KotlinNothingValueException()
        }
