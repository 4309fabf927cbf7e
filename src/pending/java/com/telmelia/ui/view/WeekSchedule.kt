/*
 * Shows a week of opening hours as seven stacked day rows inflated from cell_day_schedule, each
 * with a switch and with start and end labels. The starts and ends arrays hold one [hour, minute]
 * pair per row and are the state the rest of the class reads. bindDay fills them and the labels,
 * showTimePicker edits a pair in place through a TimePickerDialog, validateTimes checks every open
 * row, and schedules turns the rows back into Schedule values. A row's labels respond to clicks
 * only after bindDay has run for it, since bindDay attaches the listeners.
 */
package com.telmelia.ui.view

import android.animation.ObjectAnimator
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.Schedule
import java.util.Locale
import java.text.DateFormatSymbols

class WeekSchedule(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    /**
     * Indexed by row position 0..6, not by weekday number; each entry is an [hour, minute] pair
     * that showTimePicker mutates in place.
     */
    val starts = arrayOfNulls<IntArray>(7)
    val ends = arrayOfNulls<IntArray>(7)

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        val days = DateFormatSymbols.getInstance().getShortWeekdays()
        for (i in 0..6) {
            val cell = inflater.inflate(R.layout.cell_day_schedule, this, false)
            val day = cell.findViewById<TextView>(R.id.day)
            val start = cell.findViewById<TextView>(R.id.start)
            val end = cell.findViewById<TextView>(R.id.end)

            // Maps rows to the 1-based weekday indexes of getShortWeekdays: i=0 gives 2, i=5 gives
            // 7, and i=6 gives 8 % 8 = 0, which is bumped to 1, so the last row takes index 1 and
            // index 0 is never used.
            var dayIndex = (i + 2) % 8
            if (dayIndex == 0) {
                dayIndex++ //Skip zero
            }
            start.text = dayIndex.toString()
            day.text = days[dayIndex]

            addView(cell)
        }
        // Only rows 0 and 1 are bound here; the other rows get no click listeners until bindDay is
        // called for them.
        bindDay(Schedule("1700", "0900"), 0, false)
        bindDay(null, 1, false)
    }

    private class DayClickListener(
        private val action: Int,
        private val index: Int,
        private val owner: WeekSchedule
    ) : OnClickListener {
        /**
         * Dispatches on the action fixed at construction; for ACTION_CLOSED, the switch's checked
         * state after the click decides whether the hours or the closed label are shown.
         */
        override fun onClick(view: View?) {
            when (action) {
                ACTION_START -> owner.showTimePicker(index, end = false, is24Hour = false)
                ACTION_END -> owner.showTimePicker(index, end = true, is24Hour = false)
                ACTION_CLOSED -> {
                    val day = owner.getChildAt(index)
                    val startView = day.findViewById<TextView>(R.id.start)
                    val endView = day.findViewById<TextView>(R.id.end)
                    val closedView = day.findViewById<TextView>(R.id.closed)
                    val switch1 = day.findViewById<Switch>(R.id.day_switch)
                    if (!switch1.isChecked) {
                        startView.visibility = GONE
                        endView.visibility = GONE
                        closedView.visibility = VISIBLE
                    } else {
                        startView.visibility = VISIBLE
                        endView.visibility = VISIBLE
                        closedView.visibility = GONE
                    }
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            //For DayClickListener
            const val ACTION_START = 0
            const val ACTION_END = 1
            const val ACTION_CLOSED = 2
        }
    }

    fun bindDay(schedule: Schedule?, index: Int, keepState: Boolean) {
        val day = getChildAt(index)
        val start = day.findViewById<TextView>(R.id.start)
        val end = day.findViewById<TextView>(R.id.end)
        val closed = day.findViewById<TextView>(R.id.closed)
        val switch1 = day.findViewById<Switch>(R.id.day_switch)
        // A null schedule marks the day closed but still stores 0900 to 1700, so a later switch-on
        // and time picker have a pair to start from.
        if (schedule == null) {
            // With keepState true the switch is left as the user set it, and only the labels and
            // stored times change.
            if (!keepState) switch1.isChecked = false //Maintain old state
            start.visibility = GONE
            end.visibility = GONE
            closed.visibility = VISIBLE
            starts[index] = Schedule.parseTime("0900")
            start.text = Schedule.formatTime(starts[index]!!, false)
            ends[index] = Schedule.parseTime("1700")
            end.text = Schedule.formatTime(ends[index]!!, false)
        } else {
            if (!keepState) switch1.isChecked = true
            start.visibility = VISIBLE
            end.visibility = VISIBLE
            closed.visibility = GONE
            starts[index] = Schedule.parseTime(schedule.start)
            start.text = Schedule.formatTime(starts[index]!!, false)
            ends[index] = Schedule.parseTime(schedule.end)
            end.text = Schedule.formatTime(ends[index]!!, false)
        }
        // Listeners are recreated on every bind and capture the row index, so they act on this
        // row's entries in starts and ends.
        start.setOnClickListener(DayClickListener(DayClickListener.ACTION_START, index, this))
        end.setOnClickListener(DayClickListener(DayClickListener.ACTION_END, index, this))
        switch1.setOnClickListener(DayClickListener(DayClickListener.ACTION_CLOSED, index, this))
    }

    /**
     * Zero-padded HHMM keeps string order equal to time order, e.g. [9, 5] gives "0905", which
     * sorts before "1700"; Locale.ROOT keeps the digits ASCII. Returns null when the pair is
     * missing or has fewer than two entries.
     */
    fun formatTime(data: IntArray?): String? {
        return if (data != null && data.size >= 2) {
            String.format(
                Locale.ROOT,
                "%02d%02d",
                data[0],
                data[1]
            )
        } else {
            null
        }
    }

    fun showTimePicker(index: Int, end: Boolean, is24Hour: Boolean) {
        val data = if (end) ends[index] else starts[index]
        if (data != null) {
            // picked is the same array held in starts or ends, so writing to it updates the stored
            // time without reassigning the slot.
            val picked = data
            val dialog = TimePickerDialog(
                context,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(
                        timePicker: TimePicker,
                        hourOfDay: Int,
                        minute: Int
                    ) {
                        picked[0] = hourOfDay
                        picked[1] = minute
                        val day = getChildAt(index)
                        val start = day.findViewById<TextView>(R.id.start)
                        val endV = day.findViewById<TextView>(R.id.end)
                        (if (end) endV else start).text =
                            Schedule.formatTime(picked, is24Hour)
                        // Re-checks every row after each pick, so a bad range blinks and warns at
                        // once.
                        validateTimes()
                    }
                },
                data[0],
                data[1],
                is24Hour
            )
            dialog.show()
        }
    }

    fun validateTimes(): Boolean {
        var errors = false
        for (i in 0..6) {
            val switch1 = getChildAt(i).findViewById<Switch>(R.id.day_switch)
            // Despite the name, error true means the row passes: closed rows, rows lacking a time,
            // or start strictly before end. A row from 1700 to 0900, or from 0900 to 0900, fails.
            var error = true
            if (switch1.isChecked) {
                val startTime = formatTime(starts[i])
                val endTime = formatTime(ends[i])
                error = startTime == null || endTime == null || startTime < endTime
            }
            if (!error) {
                errors = true
                // Blinks the row's highlight_back between alpha 0 and 1 three times over two
                // seconds, ending visible.
                val animator = ObjectAnimator.ofFloat(
                    getChildAt(i).findViewById<View>(R.id.highlight_back), "alpha",
                    0f, 1f, 0f, 1f, 0f, 1f, 0f
                )
                animator.duration = 2000
                animator.start()
            }
        }
        // One message covers all failing rows; the return value is true only when no row failed.
        if (errors) {
            MyApp.showMessage("End time cannot be before start time.")
        }
        return !errors
    }

    /**
     * Always seven entries in row order; an entry is null when its switch is off or a stored time
     * is missing.
     */
    val schedules: List<Schedule?>
        get() {
            val schedules = ArrayList<Schedule?>()
            for (i in 0..6) {
                val switch1 = getChildAt(i).findViewById<Switch>(R.id.day_switch)
                var schedule: Schedule? = null
                if (switch1.isChecked) {
                    val startTime = formatTime(starts[i])
                    val endTime = formatTime(ends[i])
                    if (startTime != null && endTime != null) {
                        schedule = Schedule(endTime, startTime)
                    }
                }
                schedules.add(schedule)
            }
            return schedules
        }
}
