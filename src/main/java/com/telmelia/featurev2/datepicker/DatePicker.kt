/*
 * Declares the value types exchanged with a date picker: the selection mode, the selected date,
 * date-time or range, preset shortcuts with their date specs, and the result handed back when the
 * picker closes. DatePicker itself has a private constructor and only serves as a namespace for
 * these nested types. Every type implements Parcelable by hand, and each has a static CREATOR
 * whose createFromParcel reads fields in exactly the order writeToParcel wrote them. Stateless
 * singletons write a placeholder int and discard it on read. Preset and Result nest their
 * polymorphic children through writeParcelable, so the concrete subtype is restored.
 */
package com.telmelia.featurev2.datepicker

import android.os.Parcel
import android.os.Parcelable
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import com.slack.circuit.runtime.screen.PopResult

/**
 * Date picker types: the picker [Mode], the [Selection] it works with, quick [Preset]s
 * described by a [PresetSpec], and the [Result] it returns.
 */
class DatePicker private constructor() {
    /** Selection mode for the picker UI and expected [Result.selection]. */
    sealed interface Mode : Parcelable {
        /** Select a single calendar date only. */
        data object SingleDate : Mode {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleDate> =
                object : Parcelable.Creator<SingleDate> {
                    override fun createFromParcel(parcel: Parcel): SingleDate {
                        // Consumes the placeholder int that writeToParcel wrote, so the parcel
                        // position stays aligned for whatever follows; the value is ignored and
                        // the existing singleton is returned, which keeps identity and equality
                        // intact.
                        parcel.readInt()
                        return SingleDate
                    }
                    override fun newArray(size: Int): Array<SingleDate?> = arrayOfNulls(size)
                }
            /**
             * 0 means the parcel holds no file descriptors; every type in this file returns the
             * same.
             */
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // The object carries no state, so a fixed marker is written only to give the
                // reader a matching value to consume.
                out.writeInt(1)
            }
        }
        /** Select a start and end calendar date (inclusive range). */
        data object DateRange : Mode {
            @JvmField
            val CREATOR: Parcelable.Creator<DateRange> =
                object : Parcelable.Creator<DateRange> {
                    override fun createFromParcel(parcel: Parcel): DateRange {
                        // Same placeholder scheme as SingleDate: one int written, one int read and
                        // dropped.
                        parcel.readInt()
                        return DateRange
                    }
                    override fun newArray(size: Int): Array<DateRange?> = arrayOfNulls(size)
                }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
        /** Select a calendar date and a time of day. */
        data object SingleDateTime : Mode {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleDateTime> =
                object : Parcelable.Creator<SingleDateTime> {
                    override fun createFromParcel(parcel: Parcel): SingleDateTime {
                        // Same placeholder scheme as SingleDate: one int written, one int read and
                        // dropped.
                        parcel.readInt()
                        return SingleDateTime
                    }
                    override fun newArray(size: Int): Array<SingleDateTime?> = arrayOfNulls(size)
                }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }
    /** Selected date, date and time, or date range. */
    @Serializable
    sealed interface Selection : Parcelable {
        /** Single-date selection, optionally paired with a time of day. */
        @Serializable
        data class Single(
            val date: LocalDate,
            val time: LocalTime? = null
        ) : Selection {
            /** Returns a copy of this selection with the given [time]. */
            fun withTime(time: LocalTime?): Single = Single(date = date, time = time)
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Single> =
                    object : Parcelable.Creator<Single> {
                        // Reads date, then time, mirroring writeToParcel's order; a null time
                        // written as a null serializable comes back as null and passes the
                        // nullable cast, while a swapped or missing field would fail the LocalDate
                        // cast with ClassCastException.
                        override fun createFromParcel(parcel: Parcel): Single =
                            Single(parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalTime?)
                        override fun newArray(size: Int): Array<Single?> = arrayOfNulls(size)
                    }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // Order matters: date must be written before time to match createFromParcel.
                out.writeSerializable(date)
                out.writeSerializable(time)
            }
        }
        /** Date range selection from [start] through [endInclusive]. */
        @Serializable
        data class Range(
            val start: LocalDate,
            val endInclusive: LocalDate
        ) : Selection {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Range> =
                    object : Parcelable.Creator<Range> {
                        // Rebuilds start, then endInclusive, in the order written; no check
                        // between the two is made here, so a start equal to endInclusive
                        // round-trips as a one-day range and a reversed pair is kept as it is.
                        override fun createFromParcel(parcel: Parcel): Range =
                            Range(parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate)
                        override fun newArray(size: Int): Array<Range?> = arrayOfNulls(size)
                    }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(start)
                out.writeSerializable(endInclusive)
            }
        }
    }
    /** Labeled preset shortcut. */
    data class Preset(
        val id: String,
        val label: String,
        val spec: PresetSpec
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Preset> =
                object : Parcelable.Creator<Preset> {
                    // The !! assertions throw NullPointerException if the parcel holds null where
                    // id or label was expected; the PresetSpec class loader lets readParcelable
                    // resolve the concrete subtype whose name writeParcelable recorded.
                    override fun createFromParcel(parcel: Parcel): Preset =
                        Preset(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readParcelable<PresetSpec>(PresetSpec::class.java.classLoader)!!
                        )
                    override fun newArray(size: Int): Array<Preset?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(label)
            // writeParcelable stores the class name of spec before its fields, which lets the
            // reader pick DaysOffsetSingle, DaysOffsetRange, MonthsOffsetRange or Custom.
            out.writeParcelable(spec, flags)
        }
    }
    /** Specification of the dates a preset selects. */
    sealed interface PresetSpec : Parcelable {
        /** Single day offset by [offsetDays] days. */
        data class DaysOffsetSingle(
            val offsetDays: Int
        ) : PresetSpec {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DaysOffsetSingle> =
                    object : Parcelable.Creator<DaysOffsetSingle> {
                        // A single raw int with no range enforced; negative, zero and positive
                        // offsets all round-trip unchanged.
                        override fun createFromParcel(parcel: Parcel): DaysOffsetSingle =
                            DaysOffsetSingle(parcel.readInt())
                        override fun newArray(size: Int): Array<DaysOffsetSingle?> = arrayOfNulls(size)
                    }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(offsetDays)
            }
        }
        /** Day range from a start offset of [startOffsetDays] days to an end offset of [endOffsetDays] days. */
        data class DaysOffsetRange(
            val startOffsetDays: Int,
            val endOffsetDays: Int
        ) : PresetSpec {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DaysOffsetRange> =
                    object : Parcelable.Creator<DaysOffsetRange> {
                        // The first int is startOffsetDays and the second is endOffsetDays; since
                        // both are plain ints, reading them in the wrong order would silently swap
                        // the two ends without any error.
                        override fun createFromParcel(parcel: Parcel): DaysOffsetRange =
                            DaysOffsetRange(parcel.readInt(), parcel.readInt())
                        override fun newArray(size: Int): Array<DaysOffsetRange?> = arrayOfNulls(size)
                    }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(startOffsetDays)
                out.writeInt(endOffsetDays)
            }
        }
        /** Range with a start offset of [startOffsetMonths] months and an end offset of [endOffsetDays]. */
        data class MonthsOffsetRange(
            val startOffsetMonths: Int,
            val endOffsetDays: Int
        ) : PresetSpec {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MonthsOffsetRange> =
                    object : Parcelable.Creator<MonthsOffsetRange> {
                        // The month offset is read first, then the day offset, matching
                        // writeToParcel; both are raw ints with no validation.
                        override fun createFromParcel(parcel: Parcel): MonthsOffsetRange =
                            MonthsOffsetRange(parcel.readInt(), parcel.readInt())
                        override fun newArray(size: Int): Array<MonthsOffsetRange?> = arrayOfNulls(size)
                    }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(startOffsetMonths)
                out.writeInt(endOffsetDays)
            }
        }
        /** Custom range option. */
        data object Custom : PresetSpec {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> =
                object : Parcelable.Creator<Custom> {
                    override fun createFromParcel(parcel: Parcel): Custom {
                        // Discards the placeholder and returns the singleton, in the same way as
                        // the Mode objects.
                        parcel.readInt()
                        return Custom
                    }
                    override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
                }
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }
    /** Result of the date picker with the chosen [selection], if any. */
    data class Result(
        val selection: Selection?
    ) : PopResult, Parcelable {
        /**
         * Implementing PopResult lets this value be handed back through Circuit navigation when
         * the picker screen pops.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> =
                object : Parcelable.Creator<Result> {
                    // A null selection round-trips as null through writeParcelable and
                    // readParcelable, so a result with no choice survives parceling; otherwise the
                    // Selection class loader resolves Single or Range.
                    override fun createFromParcel(parcel: Parcel): Result =
                        Result(parcel.readParcelable<Selection>(Selection::class.java.classLoader))
                    override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // flags is forwarded so the nested write sees the same context as the outer parcel.
            out.writeParcelable(selection, flags)
        }
    }
}
