/*
 * One Apollo Adapter class serves many roles, chosen by the integer kind fixed at construction,
 * and the companion holds one shared instance per kind. fromJson reads the UserStatus enum for
 * kind 14, refuses the input-object kinds 10, 11, 12 and 15, and reads a plain integer for every
 * other kind. toJson writes the fields of the task, assignment and voice-device input objects, the
 * UserStatus raw string, or an integer otherwise. The class also carries helpers that do not
 * depend on kind: a pair of index-remapping functions, a lifecycle release hook, and a clipboard
 * copy that reports failure through a Result instead of throwing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmelia.graphql.api.type.UserStatus
import com.telmelia.graphql.api.type.VoiceDevicePlatform
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class KindedAdapter(
    @JvmField val kind: Int,
) : Adapter<Any?> {
  /**
   * Only kind 14 reads a string; kinds 10, 11, 12 and 15 are write-only input objects and throw,
   * and every other kind, including 13 and 16, falls through to reading an int.
   */
  override fun fromJson(reader: JsonReader, config: CustomScalarAdapters): Any? {
    when (kind) {
      14 -> {
        // A JSON null makes the !! throw, while any unrecognized string becomes UNKNOWN__ rather
        // than failing, so new server values still parse.
        val rawValue: String = reader.nextString()!!
        return when (rawValue) {
          "ACTIVE" -> UserStatus.ACTIVE
          "INACTIVE" -> UserStatus.INACTIVE
          "DELETED" -> UserStatus.DELETED
          else -> UserStatus.UNKNOWN__
        }}
      10, 11, 12, 15 -> {
        throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position")}
      else -> {
        return reader.nextInt()
      }
    }
  }

  fun release(lifecycle: Lifecycle2) {
    lifecycle.onRelease()
  }

  fun attach(lifecycle: Lifecycle2) {
  }

  /**
   * Example: 5 gives 4, 9 gives 7, 13 gives 10, and anything above 14 gives 11; values at or below
   * 3, negatives included, pass through unchanged. For j from 0 to 11, shrinkIndex(growIndex(j))
   * returns j.
   */
  fun shrinkIndex(i: Int): Int {
    if (i <= 3) {
      return i
    } else if (i <= 7) {
      return i - 1
    } else if (i <= 11) {
      return i - 2
    } else if (i <= 14) {
      return i - 3
    } else {
      return 11
    }
  }

  /**
   * Example: 4 gives 5, 7 gives 9, 10 gives 13, and anything above 11 gives 14, so the outputs
   * never include 3, 7 or 11.
   */
  fun growIndex(i: Int): Int {
    if (i <= 2) {
      return i
    } else if (i <= 5) {
      return i + 1
    } else if (i <= 8) {
      return i + 2
    } else if (i <= 11) {
      return i + 3
    } else {
      return 14
    }
  }

  /**
   * Only kinds 20 and 13 have custom text; every other kind uses the default object string.
   */
  override fun toString(): String {
    when (kind) {
      20 -> return "AllSampler { sample=true }"
      13 -> return "TraceBasedExemplarFilter"
      else -> return super.toString()
    }
  }

  /**
   * Input-object kinds write name and value pairs without calling beginObject, so the caller must
   * already have opened the enclosing JSON object; a value of the wrong type throws
   * ClassCastException.
   */
  override fun toJson(
    writer: JsonWriter,
    config: CustomScalarAdapters,
    value: Any?,
  ) {
    when (kind) {
      10 -> {
        val input: TaskIdUserIdInput = value as TaskIdUserIdInput
        writer.name("taskId")
        StringAdapter.toJson(writer, config, input.taskId)
        writer.name("userId")
        StringAdapter.toJson(writer, config, input.userId)
      }
      11 -> {
        val input: TaskInput = value as TaskInput
        writer.name("title")
        StringAdapter.toJson(writer, config, input.title)
        val assignedToResult: Optional<String?> = input.assignedTo
        writer.name("description")
        StringAdapter.toJson(writer, config, input.description)
        val dueDateResult: Optional<DateTime?> = input.dueDate
        // An absent Optional field is omitted entirely, while a present null is written as an
        // explicit JSON null; assignedTo is read early but emitted last, after dueDate.
        if (dueDateResult is Present) {
          writer.name("dueDate")
          val dueDate: DateTime? = (dueDateResult as Present<DateTime?>).value
          if (dueDate == null) {
            writer.nullValue()
          } else {
            InstantAdapter.toJson(writer, config, dueDate)
          }
        }
        if (assignedToResult is Present) {
          writer.name("assignedTo")
          // The present() adapter unwraps the Present wrapper before writing the nullable string.
          NullableStringAdapter.present().toJson(writer, config, (assignedToResult as Present<String?>))
        }
      }
      12 -> {
        val input: TaskUpdateInfoInput = value as TaskUpdateInfoInput
        writer.name("taskId")
        StringAdapter.toJson(writer, config, input.taskId)
        writer.name("title")
        StringAdapter.toJson(writer, config, input.title)
        writer.name("description")
        StringAdapter.toJson(writer, config, input.description)
      }
      15 -> {
        val value: VoicePushTokensStaleInput = value as VoicePushTokensStaleInput
        writer.name("deviceId")
        StringAdapter.toJson(writer, config, value.deviceId)
        writer.name("mobilePlatform")
        val b: VoiceDevicePlatform = value.mobilePlatform
        // The platform enum is written directly as its raw string, with no nested adapter.
        writer.valueString(b.rawValue)
      }
      14 -> {
        val value: UserStatus = value as UserStatus
        writer.valueString(value.rawValue)
      }
      else -> {
        // Any Number is accepted; a Long beyond Int range is truncated by toInt.
        val input: Int = (value as Number).toInt()
        writer.valueInt(input)
      }
    }
  }

  /**
   * Each constant wraps one fixed kind, and since kind is the only state, a single instance can be
   * shared by all callers.
   */
  public companion object {
    @JvmField
    public val STEP_ONE: KindedAdapter = KindedAdapter(1)

    @JvmField
    public val STEP_TWO: KindedAdapter = KindedAdapter(2)

    @JvmField
    public val STEP_THREE: KindedAdapter = KindedAdapter(3)

    @JvmField
    public val STEP_FOUR: KindedAdapter = KindedAdapter(4)

    @JvmField
    public val STEP_FIVE: KindedAdapter = KindedAdapter(5)

    @JvmField
    public val STEP_SIX: KindedAdapter = KindedAdapter(6)

    @JvmField
    public val STEP_SEVEN: KindedAdapter = KindedAdapter(7)

    @JvmField
    public val STEP_NINE: KindedAdapter = KindedAdapter(9)

    @JvmField
    public val ASSIGNMENT_SERIALIZER: KindedAdapter = KindedAdapter(10)

    @JvmField
    public val TASK_CREATE_SERIALIZER: KindedAdapter = KindedAdapter(11)

    @JvmField
    public val TASK_UPDATE_SERIALIZER: KindedAdapter = KindedAdapter(12)

    @JvmField
    public val TRACE_EXEMPLAR_FILTER: KindedAdapter = KindedAdapter(13)

    @JvmField
    public val USER_STATUS_SERIALIZER: KindedAdapter = KindedAdapter(14)

    @JvmField
    public val VOICE_DEVICE_SERIALIZER: KindedAdapter = KindedAdapter(15)

    @JvmField
    public val INT_SERIALIZER: KindedAdapter = KindedAdapter(16)


    @JvmStatic
    public fun copyToClipboard(context: Context, text: String): Result<Unit> {
      val logLevel: LogLevel = LogLevel.ERROR
      // TimeoutCancellationException extends CancellationException, so it must be caught first: a
      // timeout becomes a failure Result, while any other cancellation is rethrown so coroutine
      // cancellation still propagates.
      val result: Result<Unit> = try {
        // A null service or a service of the wrong type fails this cast and lands in the Throwable
        // branch.
        val clipboard: ClipboardManager = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        Result.success(Unit)
      } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
      } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
      } catch (e: Throwable) {
        AppLogger.logWithDefaults(null, e, logLevel, null, 9)
        Result.failure(e)
      }
      // Every failure, timeouts included, is logged a second time here with a fixed message before
      // the Result is returned.
      val exception: Throwable? = result.exceptionOrNull()
      if (exception != null) {
        AppLogger.logErrorWithDefaults("Failure to copy to clipboard.", exception, null, 4)
      }
      return result
    }

  }
}
