/*
 * OpenTelemetry context that stores the current span and the local root span itself and leaves
 * every other key to a parent context. with and get match on the key's name string; with returns a
 * new instance each time and leaves this one unchanged. makeCurrent attaches the context and, for
 * an OpenTelemetrySpan backed by a TracingClock and a SpanLogger, also opens or reuses a profiling
 * frame kept in the clock settings' state, returning a scope that wraps both.
 */
package unnamed

class TracingContext(val parentContext: OtelContext, val span: Span2, val localRootSpan: Span2) : OtelContext {
    public override fun with(key: MismatchResult, value: Any): OtelContext {
        // An unrecognised key is written into the parent context, and both span fields are carried
        // over unchanged.
        when (key.key) {
            "opentelemetry-trace-span-key" -> return TracingContext(
                this.parentContext,
                value as Span2,
                this.localRootSpan
            )

            "opentelemetry-traces-local-root-span" -> return TracingContext(
                this.parentContext,
                this.span,
                value as Span2
            )

            else -> return TracingContext(
                this.parentContext.with(key, value),
                this.span,
                this.localRootSpan
            )
        }
    }

    public override operator fun get(key: MismatchResult): Any? {
        when (key.key) {
            "opentelemetry-trace-span-key" -> return this.span ?: null
            "opentelemetry-traces-local-root-span" -> return this.localRootSpan ?: null
            else -> return this.parentContext.get(key)
        }
    }

    public override fun makeCurrent(): io.opentelemetry.context.b {
        val parent = io.opentelemetry.context.a.b.c(this)
        val span = this.span as? OpenTelemetrySpan
        // spanLogger stays null unless the span is an OpenTelemetrySpan whose clock and delegate
        // have the expected types; in that case the plain attach scope is returned.
        val spanLogger = span?.let { sc ->
            val delegate = sc.delegate
            val flag = ErrorLogging.level

            val traceData = sc.clock as? TracingClock
            val spanLog = delegate as? SpanLogger
            if (traceData != null && spanLog != null) {
                val clock = traceData.asTrace
                val span = spanLog.span
                val settings = clock.settings
                val session = settings.session
                val scopeKind = settings.kind

                val state = settings.threadLocal.get()
                val state2 = state.currentFrame
                var frame: Any? = state2
                val peekFrame = state.pending
                // Depth counts the current frame plus the frames pending beneath it: with a
                // current frame and two pending, depth is 3, so a maxDepth of 3 yields the no-op
                // scope.
                val depth = if (frame == null) 0 else peekFrame.size + 1
                // Entering the same span again reuses the current frame and raises its depth
                // instead of pushing a new frame.
                frame = if (state2 != null && state2.attributes == span) {
                    state2.depth += 1
                    state2
                } else if (settings.maxDepth <= depth) {
                    session.logWarning("Scope depth limit exceeded ({}).  Returning NoopScope.", depth)
                    NoopScopes.noop
                } else {
                    val closingCallback = settings.logger
                    if (span.unwrap() is SensitiveAttributes) {
                        val adapter = settings.adapter
                        span.unwrap()
                    }
                    val traversalFrame = TraversalFrame(settings, span, session, closingCallback)
                    val currentFrame = state.currentFrame
                    if (currentFrame != null) {
                        // The previous current frame goes onto the pending stack before the new
                        // frame replaces it.
                        peekFrame.push(currentFrame)
                    } else {
                        try {
                            val owner = state.owner
                        } catch (ex: Throwable) {
                            state.clock.logWarning("Unexpected profiling exception", ex)
                        }
                    }
                    state.currentFrame = traversalFrame
                    traversalFrame.start()
                    traversalFrame
                }
                ScopeGuard(frame, 1)
            } else {
                null
            }
        }
        // For an OpenTelemetrySpan with a profiling scope, the attach scope is wrapped with it.
        return if (span != null && spanLogger != null) ClosingContextScope(parent, spanLogger) else parent
    }
}
