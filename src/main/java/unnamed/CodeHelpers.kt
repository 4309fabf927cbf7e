package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import android.os.Parcel
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.sqlite.db.SupportSQLiteDatabase
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.Optional
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Buffer
import okio.ByteString
import okio.Path

/** Shared helpers for string building, hashing and composer bookkeeping. */
internal abstract class CodeHelpers {
    companion object {
        /**
         * A layout node's key-hash step and the reconcile step after it: [hash] is set on the node
         * (when new or changed) with [setKeyHash], then [reconcile] runs on it.
         */
        @JvmStatic
        fun setCompositeKeyHash(hash: Int, composer: Composer, setKeyHash: Any?.(Int) -> Unit, reconcileComposer: Composer, reconcile: Any?.() -> Unit) {
            NodeUpdater.set(composer, hash, setKeyHash)
            NodeUpdater.reconcile(reconcileComposer, reconcile)
        }

        /** [setCompositeKeyHash] under its other spelling. */
        @JvmStatic
        fun applyCompoundKeyHash(hash: Int, composer: Composer, setKeyHash: Any?.(Int) -> Unit, reconcileComposer: Composer, reconcile: Any?.() -> Unit) =
            setCompositeKeyHash(hash, composer, setKeyHash, reconcileComposer, reconcile)

        /** [setCompositeKeyHash] under a third spelling. */
        @JvmStatic
        fun updateCompositeHash(hash: Int, composer: Composer, setKeyHash: Any?.(Int) -> Unit, reconcileComposer: Composer, reconcile: Any?.() -> Unit) =
            setCompositeKeyHash(hash, composer, setKeyHash, reconcileComposer, reconcile)

        /** A state holding [value], recorded in [registry] (for [owner]) once it is written. */
        @JvmStatic
        fun <T> bindValue(registry: TraceableStateRegistry, value: T, @Suppress("UNUSED_PARAMETER") owner: Any?): PropertyHolder<T> =
            PropertyHolder(value, registry)

        @JvmStatic
        fun hashList(receiver: List<*>, hash: Int, multiplier: Int): Int = (receiver.hashCode() + hash) * multiplier

        @JvmStatic
        fun hashSet(set: Set<*>, hash: Int, multiplier: Int): Int = (set.hashCode() + hash) * multiplier

        @JvmStatic
        fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

        @JvmStatic
        fun appendIntFields(sb: StringBuilder, n: Int, mid: String, nameIndex: Int, typeSep: String) {
            sb.append(n).append(mid).append(nameIndex).append(typeSep)
        }

        @JvmStatic
        fun classifyResult(res: UseCaseResult<*>): Int = when (res) {
            is Failure -> 0
            is SuccessResult -> 1
            else -> -2
        }

        @JvmStatic
        fun <T> writeSizeAndIterate(list: List<T>, parcel: Parcel): Iterator<T> {
            parcel.writeInt(list.size)
            return list.iterator()
        }

        @JvmStatic
        fun concat(str: String, next: String): String = StringBuilder(str).append(next).toString()

        /** [concat] under the name TaggedLogger calls. */
        @JvmStatic
        fun concat2(str: String, next: String): String = concat(str, next)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun emptyListFor(definition: Any?): List<CompiledCondition> {
            val list = emptyList<CompiledCondition>()
            emptyList<Any>()
            emptyList<Any>()
            return list
        }

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?) = ArrayList<Any?>().also { map[key] = it }

        // Mirrors String.valueOf, so a null value counts as "null".
        @JvmStatic
        fun stringLengthPlus(base: Int, value: String?) = base + value.toString().length

        @JvmStatic
        fun appendPath(path: Path, prefix: String): String = StringBuilder(prefix).append(path).toString()

        @JvmStatic
        fun newBuilder(text: String): StringBuilder = StringBuilder().append(text)

        @JvmStatic
        fun invokeComposable(key: Int, content: ComposableLambda, composer: Composer, endFlag: Boolean) {
            content.invoke(composer, key)
            endGroupOrNode(composer, endFlag)
        }

        @JvmStatic
        fun concat3(first: String, second: String, third: String): String = first + second + third

        @JvmStatic
        fun replaceAndAppend(
            builder: StringBuilder,
            start: Int,
            end: Int,
            replacement: String,
            c: Char
        ): String = builder.replace(start, end, replacement).append(c).toString()

        @JvmStatic
        fun concatWithInt(value: Int, prefix: String, suffix: String): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        @JvmStatic
        fun appendBooleanFields(
            sb: StringBuilder,
            nullableBoolean: Boolean?,
            mid: String,
            nameIndex: String,
            typeSep: String
        ) {
            sb.append(nullableBoolean).append(mid).append(nameIndex).append(typeSep)
        }

        @JvmStatic
        fun concatBuilder(prefix: String, builder: StringBuilder): String = StringBuilder(prefix).append(builder).toString()

        @JvmStatic
        fun bufferWith(b1: ByteString, b2: ByteString) = Buffer().apply { write(b1); write(b2) }

        @JvmStatic
        fun appendFile(file: File, prefix: String): String = StringBuilder(prefix).append(file).toString()

        @JvmStatic
        fun throwNotImplemented(): UnsupportedOperationException =
            UnsupportedOperationException("Not implemented, should not be called")

        @JvmStatic
        fun putAndCreateList(
            key: Int,
            map: HashMap<Any?, Any?>,
            list: ArrayList<*>,
            capacity: Int,
            first: String
        ): ArrayList<String> {
            map[key] = list
            return ArrayList<String>(capacity).apply { add(first) }
        }

        @JvmStatic
        fun renderWithComposers(
            key: Int,
            compA: Composer,
            block1: Function2<*, *, *>,
            compB: Composer,
            block2: Function1<*, *>
        ) {
            NodeUpdater.set(compA, key, block1 as Any?.(Int) -> Unit)
            NodeUpdater.reconcile(compB, block2 as Any?.() -> Unit)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun wrapInList(definition: CompiledArgumentDefinition, value: Optional<*>, arguments: List<*>): List<CompiledArgument> = listOf(
            CompiledArgument.Builder(definition).apply { if (value is Optional.Present<*>) value(value.value) }.build()
        )

        @JvmStatic
        fun compareAndSetFlow(
            receiver: Boolean?,
            value: Boolean,
            mutableFlow: MutableStateFlow<Boolean?>,
            expected: Boolean?
        ): Boolean {
            receiver!!
            return mutableFlow.compareAndSet(expected, value)
        }

        @JvmStatic
        fun stringResourceInGroup(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, endFlag: Boolean): String {
            composer.startReplaceGroup(key)
            val text = resolve(resId, resourceComposer)
            endGroupOrNode(composer, endFlag)
            return text
        }

        @JvmStatic
        fun createPair(
            first: TraceableStateRegistry,
            second: Any?,
            third: TraceableStateRegistry
        ): TraceableState = TraceableState(second, third)

        // Only the parameter null checks matter here.
        @JvmStatic
        fun checkNotNulls(
            first: String,
            second: String,
            third: String,
            fourth: String
        ) {
        }

        /** Ends the current group, or the current node when [isNode] is true. */
        private fun endGroupOrNode(composer: Composer, isNode: Boolean) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }

        /**
         * The unreachable `else` of a composable `when` over a sealed type: opens and ends its
         * group [key] as the compiled branch does, then gives the exception for the caller to throw.
         */
        @JvmStatic
        fun noWhenBranchMatched(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
            composer.startReplaceGroup(key)
            endGroupOrNode(composer, isNode)
            return NoWhenBranchMatchedException()
        }

        /** Sets the composite key hash [key] on the node just created or reused. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun renderWithComposers(key: Int, composer: Composer, block: Function2<*, *, *>) {
            NodeUpdater.set(composer, key, block as Any?.(Int) -> Unit)
        }

        /** The string resource [resId] in the configuration the composition reads. */
        @JvmStatic
        fun resolve(resId: Int, composer: Composer): String =
            composer.consume(LocalContext as CompositionLocal<android.content.Context>).resources.getString(resId)

        /** [local] providing the packed color [color]. */
        @JvmStatic
        fun provideColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
            local provides Color(color.toULong())

        /** [prefix] followed by [value], e.g. `concat(12, "No matching KeypadKey for ")`. */
        @JvmStatic
        fun concat(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /** [prefix] followed by [value]. */
        @JvmStatic
        fun concat(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).toString()

        /** The parts in order as one string. */
        @JvmStatic
        fun concat(first: Any?, second: Any?, third: Any?, vararg rest: Any?): String {
            val sb = StringBuilder().append(first).append(second).append(third)
            rest.forEach { sb.append(it) }
            return sb.toString()
        }

        /** [prefix] followed by [value]. */
        @JvmStatic
        fun appendInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /** [prefix] followed by [value]. */
        @JvmStatic
        fun concatIntWithPrefix(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /** [prefix] followed by [value]. */
        @JvmStatic
        fun buildIntMessage(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /** [prefix] followed by [value]. */
        @JvmStatic
        fun withPrefix(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /** The four parts in order as one string. */
        @JvmStatic
        fun appendParts(a: Any?, b: Any?, c: Any?, d: Any?): String =
            StringBuilder().append(a).append(b).append(c).append(d).toString()

        /** The four parts in order as one string. */
        @JvmStatic
        fun buildErrorText(a: Any?, b: Any?, c: Any?, d: Any?): String =
            StringBuilder().append(a).append(b).append(c).append(d).toString()

        /** The five parts in order as one string. */
        @JvmStatic
        fun concatFive(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String =
            StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()

        /** The five parts in order as one string. */
        @JvmStatic
        fun joinParts(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String =
            StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()

        /** The five parts in order as one string. */
        @JvmStatic
        fun concatAll(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String =
            StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()

        /** Appends [value] then [suffix] to [sb] and returns its string value. */
        @JvmStatic
        fun appendTwo(value: String?, suffix: String, sb: StringBuilder): String =
            sb.append(value).append(suffix).toString()

        /** Appends [flag] then [suffix] to [sb] and returns its string value. */
        @JvmStatic
        fun finishWithBoolean(suffix: String, sb: StringBuilder, flag: Boolean): String =
            sb.append(flag).append(suffix).toString()

        /** Appends [flag] then [end] to [sb] and returns its string value. */
        @JvmStatic
        fun buildWithFlag(sb: StringBuilder, flag: Boolean, end: Char): String =
            sb.append(flag).append(end).toString()

        /** One data-class `hashCode` step: ([hash] + [value]'s hash) * [multiplier]. */
        @JvmStatic
        fun addHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

        /** One data-class `hashCode` step: ([hash] + [value]'s hash) * [multiplier]. */
        @JvmStatic
        fun addBooleanHash(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

        /** One data-class `hashCode` step: ([hash] + [value]'s hash) * [multiplier]. */
        @JvmStatic
        fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

        /** One data-class `hashCode` step: ([hash] + [value]'s hash) * [multiplier]. */
        @JvmStatic
        fun hashWithBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

        /** One data-class `hashCode` step: ([hash] + [value]'s hash) * [multiplier]. */
        @JvmStatic
        fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

        /** Throws an [IllegalArgumentException] with [message]. */
        @JvmStatic
        fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        /** Runs [sql] on [db]. */
        @JvmStatic
        fun execSQL(db: SupportSQLiteDatabase, sql: String) {
            db.execSQL(sql)
        }
    }
}
