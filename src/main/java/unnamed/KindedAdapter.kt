package unnamed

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

/**
 * Which behaviour each method gives is picked by kind; the companion constants fix the kind used
 * for each role.
 */
class KindedAdapter(
    @JvmField val kind: Int,
) : Adapter<Any?> {
  /**
   * For kind 14, a status string that is not known maps to UNKNOWN__ instead of failing. Kinds 10,
   * 11, 12 and 15 can only be written. Every other kind reads a plain int.
   */
  override fun fromJson(reader: JsonReader, config: CustomScalarAdapters): Any? {
    when (kind) {
      14 -> {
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

  override fun toString(): String {
    when (kind) {
      20 -> return "AllSampler { sample=true }"
      13 -> return "TraceBasedExemplarFilter"
      else -> return super.toString()
    }
  }

  /**
   * Each kind writes its own input shape. For kind 11, dueDate and assignedTo are written only
   * when Present, and a Present null is written as JSON null. title and description are always
   * written.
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
        // The platform goes out as its raw enum string.
        writer.valueString(b.rawValue)
      }
      14 -> {
        val value: UserStatus = value as UserStatus
        writer.valueString(value.rawValue)
      }
      else -> {
        // Any kind not listed must be given a Number, which is written as an int.
        val input: Int = (value as Number).toInt()
        writer.valueInt(input)
      }
    }
  }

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

  }
}
