package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import android.os.Parcel
import com.google.firebase.perf.util.Timer
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.io.File
import kotlin.KotlinNothingValueException
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Buffer
import okio.ByteString
import okio.Path

/** Shared helpers for string building, hashing and composer bookkeeping. */
internal abstract class CodeHelpers {
    companion object {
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
        fun classifyResult(res: UseCaseResult): Int = when (res) {
            is Failure -> 0
            is Success -> 1
            else -> -2
        }

        @JvmStatic
        fun <T> writeSizeAndIterate(list: List<T>, parcel: Parcel): Iterator<T> {
            parcel.writeInt(list.size)
            return list.iterator()
        }

        @JvmStatic
        fun concat(str: String, next: String): String = StringBuilder(str).append(next).toString()

        @JvmStatic
        fun emptyListFor(definition: lbb): List<Any> {
            val list = emptyList<Any>()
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
            composer.q(endFlag)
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
        fun bufferWith(b1: ByteString, b2: ByteString) = Buffer().apply { a0(b2) }

        @JvmStatic
        fun appendFile(file: File, prefix: String): String = StringBuilder(prefix).append(file).toString()

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun throwNotImplemented(): KotlinNothingValueException {
            kotlinx.coroutines.flow.noImpl()
        }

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
            uj8.t(compA, key, block1)
            uj8.r(compB, block2)
        }

        @JvmStatic
        fun wrapInList(definition: iz2, value: cob, arguments: List<*>): List<hz2> = listOf(
            hz2(
                definition,
                value
            )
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
        fun rememberHolder(composer: Composer): ig7 {
            val holder = ig7()
            composer.updateRememberedValue(holder)
            return holder
        }

        @JvmStatic
        fun stringResourceInGroup(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, endFlag: Boolean): String {
            composer.startReplaceGroup(key)
            val text = ug8.B(resId, resourceComposer)
            composer.q(endFlag)
            return text
        }

        @JvmStatic
        fun createPair(
            first: TraceableStateRegistry,
            second: Any?,
            third: TraceableStateRegistry
        ): TraceableState = TraceableState(second, third)

        @JvmStatic
        fun recordDuration(
            receiver: Timer,
            timeTaken: w1b,
            startTimeMicros: w1b
        ) {
            timeTaken.j(receiver.a())
            x1b.c(startTimeMicros)
        }

        // Only the parameter null checks matter here.
        @JvmStatic
        fun checkNotNulls(
            first: String,
            second: String,
            third: String,
            fourth: String
        ) {
        }
    }
}
