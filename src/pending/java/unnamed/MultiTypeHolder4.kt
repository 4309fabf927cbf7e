/*
 * Holds four untyped slots whose meaning depends on the integer kind, and each constructor sets
 * the kind and fills the slots for one role. The shown roles include a vCard warning record (kind
 * 1) that toString formats, a per-component animation spec (kind 12) that runs each vector method
 * across the specs in first, and a display queue (lock in first, main-looper handler in second,
 * current record in third, next record in fourth). Other roles are an action-mode adapter (kind
 * 6), a keyed model store (kind 13) and a token-based timeout scheduler (kind 8). Methods cast
 * slots without checking kind, so each method works only on an instance built by the matching
 * constructor. getInstance lazily shares one kind-4 display-queue instance.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.github.mangstadt.vinnie.io.Warning
import ezvcard.Messages
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * Holder whose four slots are used differently depending on [kind].
 */
class MultiTypeHolder4 : NonDismissable {
    /**
     * Selects the slot layout; only the kind-taking constructor and toString branch on it, and
     * every other method just casts the slots.
     */
    @JvmField
    var kind: Int

    /**
     * Slot contents and types come from the constructor, e.g. the line number for kind 1 or the
     * component specs for kind 12.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Kind 9 gets four empty indexed or sparse maps and kind 15 four copy-on-write lists; any
     * other kind gets a lock object and a main-looper handler, and third and fourth stay null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = IndexedMap<Any, Any>(0)
                second = SparseArray<Any>()
                third = LongSparseArray2<Any>(null)
                fourth = IndexedMap<Any, Any>(0)
            }

            15 -> {
                first = CopyOnWriteArrayList<Any>()
                second = CopyOnWriteArrayList<Any>()
                third = CopyOnWriteArrayList<Any>()
                fourth = CopyOnWriteArrayList<Any>()
            }

            else -> {
                // first is the lock, second the main-thread handler
                first = Any()
                // scheduleHide posts what=0 messages carrying a record to this handler, and they
                // are dispatched to a HandlerCallback bound to this instance.
                second = Handler(Looper.getMainLooper(), HandlerCallback(this, 1))
            }
        }
    }

    /**
     * Appends a new kind-1 record to the list in second, using this holder's third as the line
     * number and fourth as the property name; the text is whatever Messages.INSTANCE.c returns for
     * type and params.
     */
    fun addFormattedMessage(type: Int, vararg params: Any?) {
        @Suppress("UNCHECKED_CAST")
        val warnings = second as ArrayList<MultiTypeHolder4>
        val lineNumber = third as Int?
        val propertyName = fourth as String?
        val message = Messages.INSTANCE.c(type, *params)
        warnings.add(MultiTypeHolder4(lineNumber, propertyName, type, message))
    }

    /**
     * Takes the maximum over all components, so for component durations 100, 250 and 80 ns the
     * result is 250; an empty series yields 0.
     */
    override fun getDurationNanos(
        initialValue: FloatSeries,
        targetValue: FloatSeries,
        initialVelocity: FloatSeries,
    ): Long {
        val size = initialValue.getSize()
        var duration = 0L
        for (i in 0 until size) {
            duration = maxOf(
                duration,
                (first as IndexedItemSource).get(i).getDurationNanos(
                    initialValue.sampleAt(i),
                    targetValue.sampleAt(i),
                    initialVelocity.sampleAt(i)
                )
            )
        }
        return duration
    }

    /**
     * The token's runnable is removed under the same lock scheduleTimeout uses for the map, then
     * cancelled on the scheduler's handler outside the lock; an unknown or already removed token
     * does nothing.
     */
    fun cancelTimeout(token: TaskToken) {
        val runnable = synchronized(third!!) {
            @Suppress("UNCHECKED_CAST")
            (fourth as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (runnable != null) {
            ((first as DelayScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * With a live callback, any pending hide for the record is dropped and DisplayHost gets what=1
     * with event as arg1 and the callback's target, returning true; a cleared reference sends
     * nothing and returns false.
     */
    fun cancelRecord(record: DisplayRecord, event: Int): Boolean {
        val callback = record.callbackRef.get()
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = DisplayHost.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target))
            return true
        }
        return false
    }

    /**
     * Matching is by identity and null entries are skipped, so the same mode always returns the
     * same wrapper; a miss builds one with the context in third and caches it.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        @Suppress("UNCHECKED_CAST")
        val wrappers = second as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(third as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Runs under the lock in fourth. A stored model of modelClass is reused and, for a
     * RecreatingModelFactory with a lifecycle, reattached; otherwise a new model is created with
     * extras copied from third plus the key. A model of another class under the same key is
     * therefore replaced.
     */
    fun getModel(key: String, modelClass: KClass<*>): ScopedModel {
        var model: ScopedModel?
        synchronized(fourth as BoundedQueue3) {
            model = (first as ModelStore).map.get(key) as ScopedModel?
            if (modelClass.isInstance(model)) {
                val factory = second as ModelFactory
                if (factory is RecreatingModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        ModelAttacher.attach(model!!, factory.registry!!, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(third as ModelExtras)
                extras.map.put(ExtrasKeys.modelKey, key)
                val factory = second as ModelFactory
                // Fall back to the older factory methods when the newer ones are not implemented.
                val created = try {
                    factory.create(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (error1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                model = created
                // put returns the model that was under key before, and it has clear() called once
                // it is replaced.
                val previous = (first as ModelStore).map.put(key, created) as ScopedModel?
                previous?.clear()
            }
        }
        return model!!
    }

    /**
     * The vector in fourth is allocated from initialVelocity's shape on the first call and then
     * reused, so each call overwrites and returns the same object.
     */
    override fun getEndVelocity(
        initialValue: FloatSeries,
        targetValue: FloatSeries,
        initialVelocity: FloatSeries,
    ): FloatSeries {
        if (fourth == null) {
            fourth = initialVelocity.newVector()
        }
        val size = (fourth as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized"))
            .getSize()
        for (i in 0 until size) {
            (fourth as FloatSeries?
                ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized"))
                .setSample(
                    (first as IndexedItemSource).get(i).getEndVelocity(
                        initialValue.sampleAt(i),
                        targetValue.sampleAt(i),
                        initialVelocity.sampleAt(i)
                    ),
                    i
                )
        }
        return fourth as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
    }

    /**
     * A null callback is never current, and the match is by identity against the callback
     * reference of the record in third.
     */
    fun isCurrent(callback: DisplayCallback?): Boolean {
        val current = third as DisplayRecord?
        return current != null && callback != null && current.callbackRef.get() === callback
    }

    /**
     * Uses the cached wrapper for mode but creates a new MenuItemWrapper on every click.
     */
    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(third as Context, item as CompatMenuItem)
        )
    }

    /**
     * Menu wrappers are cached in fourth, keyed by the original menu, so creating again for the
     * same menu reuses one wrapper.
     */
    fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = fourth as ArrayMap2<Menu, Menu>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(third as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Follows the getEndVelocity pattern, with the reused vector in third and playTimeNanos passed
     * to each component.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: FloatSeries,
        targetValue: FloatSeries,
        initialVelocity: FloatSeries,
    ): FloatSeries {
        if (third == null) {
            third = initialVelocity.newVector()
        }
        val size = (third as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized"))
            .getSize()
        for (i in 0 until size) {
            (third as FloatSeries?
                ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized"))
                .setSample(
                    (first as IndexedItemSource).get(i).getVelocityFromNanos(
                        initialValue.sampleAt(i),
                        targetValue.sampleAt(i),
                        initialVelocity.sampleAt(i),
                        playTimeNanos
                    ),
                    i
                )
        }
        return third as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
    }

    /**
     * Call order matters: the list checked here must already be filled in line.components, and
     * fourth must hold the ParseState from the kind-11 constructor.
     */
    fun onWarning(warning: Warning, property: ParsedProperty?, line: ParsedLine) {
        val components = line.components as List<*>
        // Only warnings inside a top-level VCARD component are recorded.
        if (components.isEmpty() || "VCARD" != (ListUtils.fromEnd(1, components) as String?)) {
            return
        }
        val state = fourth as ParseState
        @Suppress("UNCHECKED_CAST")
        val warnings = state.warnings as ArrayList<MultiTypeHolder4>
        (state.context as MultiTypeHolder4).third
        val lineNumber = line.lineNumber
        val propertyName = property?.name
        // Arguments are the warning's c value and the current line buffer's text, recorded with
        // code 27.
        val args = arrayOf<Any?>(warning.c, ((line.buffer as LineBuffer).builder as StringBuilder).toString())
        val code = 27
        val message = Messages.INSTANCE.c(27, *args)
        // The property name is null when no property was parsed.
        warnings.add(MultiTypeHolder4(lineNumber, propertyName, code, message))
    }

    /**
     * Runs under the lock in first; pausing the current record drops its pending hide, and pausing
     * twice or with a non-current callback changes nothing.
     */
    fun pauseTimeout(callback: DisplayCallback?) {
        synchronized(first!!) {
            if (isCurrent(callback)) {
                val record = third as DisplayRecord
                if (!record.paused) {
                    record.paused = true
                    (second as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    /**
     * Resuming reschedules the full duration through scheduleHide, not the time left at the pause.
     */
    fun restoreTimeout(callback: DisplayCallback?) {
        synchronized(first!!) {
            if (isCurrent(callback)) {
                val record = third as DisplayRecord
                if (record.paused) {
                    record.paused = false
                    scheduleHide(record)
                }
            }
        }
    }

    /**
     * Same pattern again, with the vector cached in second and sized from initialValue rather than
     * initialVelocity.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: FloatSeries,
        targetValue: FloatSeries,
        initialVelocity: FloatSeries,
    ): FloatSeries {
        if (second == null) {
            second = initialValue.newVector()
        }
        val size = (second as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized"))
            .getSize()
        for (i in 0 until size) {
            (second as FloatSeries?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized"))
                .setSample(
                    (first as IndexedItemSource).get(i).getValueFromNanos(
                        initialValue.sampleAt(i),
                        targetValue.sampleAt(i),
                        initialVelocity.sampleAt(i),
                        playTimeNanos
                    ),
                    i
                )
        }
        return second as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
    }

    fun scheduleHide(record: DisplayRecord) {
        val handler = second as Handler
        var duration = record.duration
        // -2 never hides on its own; -1 and 0 map to the short and long defaults.
        if (duration == -2) {
            return
        }
        // For example, -1 becomes 1500 ms, 0 becomes 2750 ms, any other negative such as -5 also
        // becomes 2750, and 4000 stays 4000.
        if (duration <= 0) {
            duration = if (duration == -1) {
                1500
            } else {
                2750
            }
        }
        // Old messages for this record are removed first, so at most one hide is pending per
        // record and rescheduling restarts the countdown.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                val propertyName = fourth as String?
                var message = second as String
                val code = third as Int?
                if (code != null) {
                    message = "($code) $message"
                }
                val lineNumber = first as Int?
                if (lineNumber != null || propertyName != null) {
                    val pattern = if (lineNumber == null && propertyName != null) {
                        35
                    } else if (lineNumber != null && propertyName == null) {
                        37
                    } else {
                        36
                    }
                    message = Messages.INSTANCE.c(pattern, lineNumber, propertyName, message)
                }
                return message
            }

            else -> return super.toString()
        }
    }

    /**
     * Moves the queued record into current and asks DisplayHost to show its target with what=0. If
     * that record's callback is gone, current is cleared and nothing is shown. The queue is
     * emptied either way.
     */
    fun showNext() {
        val next = fourth as DisplayRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.callbackRef.get()
            if (callback != null) {
                val handler = DisplayHost.handler
                handler.sendMessage(handler.obtainMessage(0, callback.target))
                return
            }
            third = null
        }
    }

    /**
     * The runnable is stored under the lock before it is posted, so from then on cancelTimeout can
     * find it by token.
     */
    fun scheduleTimeout(token: TaskToken) {
        val runnable = TaskRunnable(24, this, token)
        synchronized(third!!) {
            @Suppress("UNCHECKED_CAST")
            (fourth as LinkedHashMap<Any?, Any?>).put(token, runnable)
        }
        // Times out after 90 minutes.
        ((first as DelayScheduler).handler as Handler).postDelayed(runnable, 5400000L)
    }

    /**
     * Sets only kind, and all four slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 8: third is a fresh lock object guarding the token-to-runnable map in fourth.
     */
    constructor(scheduler: DelayScheduler, launcher: TaskLauncher?) {
        kind = 8
        first = scheduler
        second = launcher
        third = Any()
        fourth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 13: fourth serves as the lock object in getModel.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
        kind = 13
        first = store
        second = factory
        third = extras
        fourth = BoundedQueue3(3)
    }

    /**
     * Kind 10 keeps the message in fourth and another instance as the cause in third.
     */
    constructor(message: String?, name: String?, stackTrace: Array<StackTraceElement>?, cause: MultiTypeHolder4?) {
        kind = 10
        fourth = message
        first = name
        second = stackTrace
        third = cause
    }

    /**
     * Kind 1 warning record, created by addFormattedMessage and onWarning and rendered by
     * toString.
     */
    constructor(lineNumber: Int?, propertyName: String?, code: Int?, message: String) {
        kind = 1
        first = lineNumber
        fourth = propertyName
        third = code
        second = message
    }

    /**
     * Stores the kind and all four slots exactly as given.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 6: platform callback first, wrapper list second, context third and menu-wrapper map
     * fourth.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 6
        third = context
        first = callback
        second = ArrayList<Any>()
        fourth = ArrayMap2<Menu, Menu>(0)
    }

    /**
     * Kind 14: two SparseIntArrays with capacity 1 in first and second, callback third, source
     * fourth.
     */
    constructor(source: LookupSource, callback: LookupCallback) {
        kind = 14
        fourth = source
        first = SparseIntArray(1)
        second = SparseIntArray(1)
        third = callback
    }

    /**
     * Kind 11 keeps the parse state in fourth, where onWarning reads it.
     */
    constructor(state: ParseState) {
        kind = 11
        fourth = state
        second = QuirkRegistry(3)
    }

    /**
     * Kind 12: second to fourth are later filled lazily by the value, velocity and end-velocity
     * methods.
     */
    constructor(specs: IndexedItemSource) {
        kind = 12
        first = specs
    }

    /**
     * Wraps the spec in ProviderHolder with 0 and delegates to a one-argument constructor.
     */
    constructor(animationSpec: InertAnimationSpec) : this(ProviderHolder(animationSpec, 0))

    companion object {
        @JvmField
        var sharedInstance: MultiTypeHolder4? = null

        // Creates a kind-4 instance on the first call, and later calls return that same instance.
        @JvmStatic
        fun getInstance(): MultiTypeHolder4 {
            if (sharedInstance == null) {
                sharedInstance = MultiTypeHolder4(4)
            }
            return sharedInstance!!
        }
    }
}
