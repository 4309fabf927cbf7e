package unnamed

/*
 * Members of ModelUtils2's companion that wait on names not in the build yet: ComposeHelpers3
 * (pending), CachedQuery (the copy of Apollo's CompiledFragment, whose possible types are a List
 * where this member passes a Set), Span2 with SpanContexts.activate (stand nowhere).
 * They belong in the companion and go back into it once these compile.
 */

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

