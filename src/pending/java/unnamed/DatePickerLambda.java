/*
 * Function2 with two behaviours, chosen by caseIndex, which each constructor fixes through its
 * argument order. Case 0, set by the (onDismiss, onSelected) constructor, takes a composer and an
 * Integer. It calls TopBars.TopBar with lambdas built from onDismiss and onSelected when
 * composer.U returns true, and calls composer.X otherwise. Case 1 takes two nullable
 * epoch-millisecond values and converts each to a LocalDate in UTC. It reports a Range to
 * onSelected when a start exists, and always calls onDismiss.
 */
package unnamed;

import com.telmelia.featurev2.datepicker.DatePicker$Selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;

public final class DatePickerLambda implements Function2 {
  public final Function0 onDismiss;
  public final Function1 onSelected;
  public final int caseIndex;

  public DatePickerLambda(Function0 onDismiss, Function1 onSelected) {
    this.caseIndex = 0;
    this.onDismiss = onDismiss;
    this.onSelected = onSelected;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    zo7 composer;
    switch (this.caseIndex) {
      case 0: {
        composer = (zo7)object;
        int aux = (Integer)object2;
        if (composer.U(aux & 1, (aux & 3) != 2)) {
          TopBars.TopBar(ComposableWidgets.listItemLambda, null, null, ConversationUiUtils.rememberComposableLambda(-168312477, new DismissLambda(5, this.onDismiss), composer), ConversationUiUtils.rememberComposableLambda(-1501895206, new DateSelectionLambda(6, this.onSelected), composer), null, 0.0f, null, composer, 27654, 230);
        } else {
          composer.X();
        }
        return Unit.INSTANCE;
      }
    }
    // Any caseIndex other than 0 reaches here, with the start and end as boxed milliseconds,
    // either of which may be null.
    Long l = (Long)object;
    Long l2 = (Long)object2;
    LocalDate localDate = null;
    if (l != null) {
      long l3 = l;
      // Each value becomes an Instant and is converted in the UTC zone, so the same milliseconds
      // always give the same date.
      localDate = ListUtils.toLocalDateTimeInZone(Instant.Companion.fromEpochMilliseconds(l3), TimeZoneId.UTC).a();
    }
    // A missing end date falls back to the start date
    LocalDate localDate2 = localDate;
    if (l2 != null) {
      long l4 = l2;
      localDate2 = ListUtils.toLocalDateTimeInZone(Instant.Companion.fromEpochMilliseconds(l4), TimeZoneId.UTC).a();
    }
    // Because the end falls back to the start, this holds exactly when a start was given. For
    // example, a start alone yields a Range with equal ends, while an end alone yields no
    // selection.
    if (localDate != null && localDate2 != null) {
      this.onSelected.invoke(new DatePicker$Selection.Range(localDate, localDate2));
    }
    this.onDismiss.invoke();
    return Unit.INSTANCE;
  }

  public DatePickerLambda(Function1 onSelected, Function0 onDismiss) {
    this.caseIndex = 1;
    this.onSelected = onSelected;
    this.onDismiss = onDismiss;
  }
}
