/*
 * Compose entry points for a range picker and a single-date picker. Each turns its optional
 * initial selection and its min and max bounds into UTC start-of-day epoch millis with
 * toEpochMillis. Each wraps the caller's selection and dismiss lambdas in a confirm callback and
 * passes everything to a lower-level dialog composable. After the body, each sets a
 * ComposeContentWrapper2 holding the same arguments as the restart block of the current scope.
 */
package com.telmelia.featurev2.datepicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

import unnamed.AppHelpers2;
import unnamed.ComposeContentWrapper2;
import unnamed.ComposeHelpers3;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUtils;
import unnamed.DatePickerLambda;
import unnamed.FilterResultDispatcher;
import unnamed.RecomposeScopeImpl;
import unnamed.TimeZoneId;

public abstract class DatePickerComposables {
  public static final void RangeDatePicker(DatePicker.Selection.Range initialSelection, LocalDate minDate, LocalDate maxDate, Function1 onRangeSelected, Function0 onDismiss, Composer composer, int changed) {
    composer.g0(-1796685841);
    // Each of the three inputs adds one of two bits: 4, 32 or 256 when composer.f returns true,
    // and 2, 16 or 128 otherwise; the callback lambdas add nothing.
    int dirty = changed | (composer.f(initialSelection) ? 4 : 2) | (composer.f(minDate) ? 32 : 16) | (composer.f(maxDate) ? 256 : 128);
    // The second argument is false only when dirty & 0x2493 equals 9362, which needs bits 1, 4, 7,
    // 10 and 13 set and bit 0 clear; bits 10 and 13 can only come from changed. Example: changed 0
    // with all three checks false gives 146, not 9362, so the argument is true.
    if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
      Object it = composer.P();
      if (it == ComposerEmpty.Empty) {
        // The lambda is built only when the value read back is ComposerEmpty.Empty, so the
        // onRangeSelected and onDismiss captured at that first build stay in use while a stored
        // value is returned.
        it = new DatePickerLambda(onRangeSelected, onDismiss);
        composer.o0(it);
      }
      Function2 onConfirm = (Function2) it;
      LocalDate start;
      Long startMillis;
      // A null selection and a selection with a null start both give null millis.
      if (initialSelection != null && (start = initialSelection.start) != null) {
        startMillis = toEpochMillis(start);
      } else {
        startMillis = null;
      }
      LocalDate endInclusive;
      Long endMillis;
      if (initialSelection != null && (endInclusive = initialSelection.endInclusive) != null) {
        endMillis = toEpochMillis(endInclusive);
      } else {
        endMillis = null;
      }
      AppHelpers2.UsageCounters(onDismiss, onConfirm, null, startMillis, endMillis, minDate != null ? Long.valueOf(toEpochMillis(minDate)) : null, maxDate != null ? Long.valueOf(toEpochMillis(maxDate)) : null, composer, 6);
    } else {
      composer.X();
    }
    RecomposeScopeImpl scope = composer.u();
    if (scope != null) {
      scope.block = new ComposeContentWrapper2(initialSelection, minDate, maxDate, onRangeSelected, onDismiss, changed, 8);
    }
  }

  // Start of the given day in UTC, as epoch milliseconds
  public static final long toEpochMillis(LocalDate date) {
    // Example: 1970-01-02 becomes midnight UTC, which is 86,400,000 ms; the device time zone has
    // no effect.
    return ComposeHelpers3.toKotlinInstantAtStartOfDay(date, TimeZoneId.UTC).toEpochMilliseconds();
  }

  public static final void SingleDatePicker(DatePicker.Selection.Single initialSelection, LocalDate minDate, LocalDate maxDate, Function1 onSingleSelected, Function0 onDismiss, Composer composer, int changed) {
    composer.g0(816839013);
    int dirty = changed | (composer.f(initialSelection) ? 4 : 2) | (composer.f(minDate) ? 32 : 16) | (composer.f(maxDate) ? 256 : 128);
    if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
      Object it = composer.P();
      if (it == ComposerEmpty.Empty) {
        it = new FilterResultDispatcher(onDismiss, onSingleSelected, 3);
        composer.o0(it);
      }
      Function1 onConfirm = (Function1) it;
      LocalDate date;
      Long dateMillis;
      if (initialSelection != null && (date = initialSelection.date) != null) {
        dateMillis = toEpochMillis(date);
      } else {
        dateMillis = null;
      }
      ConversationUtils.StatusBadge(onDismiss, onConfirm, null, dateMillis, minDate != null ? Long.valueOf(toEpochMillis(minDate)) : null, maxDate != null ? Long.valueOf(toEpochMillis(maxDate)) : null, composer, 6, 4);
    } else {
      composer.X();
    }
    RecomposeScopeImpl scope = composer.u();
    if (scope != null) {
      scope.block = new ComposeContentWrapper2(initialSelection, minDate, maxDate, onSingleSelected, onDismiss, changed, 9);
    }
  }
}
