/*
 * Packs many unrelated one-argument callbacks into one class, with the index given at construction
 * choosing which body runs. Indexes 0 through 14 build date-time formats on an ActionHolder. Some
 * of them create new instances of this class as the pieces of alternative parts: 0 uses 7 to 11, 4
 * uses 5, and 6 uses 1 through 4 and 12 to 14. The other indexes configure a serial descriptor or
 * a Json builder, restore pager state, redact URLs, name screens or build a camera preview view,
 * which any index above 28 also gets.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.camera.scanui.CameraView$ViewFinderType;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;

import java.net.InetAddress;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.JsonBuilder;

import okhttp3.Dns;

public final class DateTimeFormatLambda implements Function1 {
	public final int index;

	public DateTimeFormatLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (this.index) {
			case 0: {
				ActionHolder eq = (ActionHolder) p1;
				eq.getClass();
				// The date part comes from the lazily computed SharedDefaults.primaryValue; then
				// 't' (7) and 'T' (8) are offered as the date-time separator.
				DateFormatModel value = (DateFormatModel) SharedDefaults.primaryValue.getValue();
				eq.addDateStructure(value.structure);
				ComposeComponents3.appendAllAndCollect(eq, new Function1[]{new DateTimeFormatLambda(7)}, new DateTimeFormatLambda(8));
				TimeFormatBuilder.resetHourPadding(eq);
				// Three time fields follow, joined by ':'.
				ComposeComponents3.appendChar(eq, ':');
				TimeFormatBuilder.resetSecondPadding(eq);
				ComposeComponents3.appendChar(eq, ':');
				TimeFormatBuilder.resetMinutePadding(eq);
				// Case 9 adds the fraction part, and cases 10 and 11 give the two offset forms.
				ComposeComponents3.appendDateTimeField(eq, "", new DateTimeFormatLambda(9));
				ComposeComponents3.appendAllAndCollect(eq, new Function1[]{new DateTimeFormatLambda(10)}, new DateTimeFormatLambda(11));
				return Unit.INSTANCE;
			}
			case 1: {
				ActionHolder aq = (ActionHolder) p1;
				aq.getClass();
				ComposeComponents3.appendChar(aq, ':');
				TimeFormatBuilder.resetMinutePadding(aq);
				return Unit.INSTANCE;
			}
			case 2: {
				StringResultListener lq = (ActionHolder) p1;
				lq.getClass();
				lq.appendText("UT");
				return Unit.INSTANCE;
			}
			case 3: {
				StringResultListener lq = (ActionHolder) p1;
				lq.getClass();
				lq.appendText("Z");
				return Unit.INSTANCE;
			}
			case 4: {
				ActionHolder eq = (ActionHolder) p1;
				eq.getClass();
				ComposeComponents3.appendDateTimeField(eq, "GMT", new DateTimeFormatLambda(5));
				return Unit.INSTANCE;
			}
			case 5: {
				ActionHolder aq = (ActionHolder) p1;
				aq.getClass();
				// Cases 5 and 11 add a ready-made offset structure straight to the delegate list,
				// taken from lazyThird and lazyFirst respectively.
				OffsetFormatModel value = (OffsetFormatModel) ObjectProvider.lazyThird.getValue();
				value.getClass();
				ListBackedSource a = value.structure;
				aq.delegate.add(a);
				return Unit.INSTANCE;
			}
			case 6: {
				ActionHolder eq = (ActionHolder) p1;
				eq.getClass();
				// The two alternatives are a day-of-week name followed by ", " (13) or nothing at
				// all (12).
				ComposeComponents3.appendAllAndCollect(eq, new Function1[]{new DateTimeFormatLambda(12)}, new DateTimeFormatLambda(13));
				// Then come an unpadded day of month, a month name and a year separated by spaces,
				// and two time fields joined by ':'.
				eq.addDayOfMonth(Padding.NONE);
				ComposeComponents3.appendChar(eq, ' ');
				kotlinx.datetime.format.e b = kotlinx.datetime.format.e.b;
				b.getClass();
				MonthNameFormatter monthNames = new MonthNameFormatter(b);
				eq.addDateStructure(new FormatStructureDelegate(monthNames));
				ComposeComponents3.appendChar(eq, ' ');
				DateFieldAppenders.appendYear(eq);
				ComposeComponents3.appendChar(eq, ' ');
				TimeFormatBuilder.resetHourPadding(eq);
				ComposeComponents3.appendChar(eq, ':');
				TimeFormatBuilder.resetSecondPadding(eq);
				// The next part is either nothing (14) or ':' followed by one more time field (1).
				ComposeComponents3.appendAllAndCollect(eq, new Function1[]{new DateTimeFormatLambda(14)}, new DateTimeFormatLambda(1));
				eq.appendText(" ");
				// Zone text is one of "UT" (2), "Z" (3) or "GMT" followed by an offset (4, then
				// 5).
				ComposeComponents3.appendAllAndCollect(eq, new Function1[]{new DateTimeFormatLambda(2), new DateTimeFormatLambda(3)}, new DateTimeFormatLambda(4));
				return Unit.INSTANCE;
			}
			case 7: {
				ActionHolder aq = (ActionHolder) p1;
				aq.getClass();
				ComposeComponents3.appendChar(aq, 't');
				return Unit.INSTANCE;
			}
			case 8: {
				ActionHolder aq = (ActionHolder) p1;
				aq.getClass();
				ComposeComponents3.appendChar(aq, 'T');
				return Unit.INSTANCE;
			}
			case 9: {
				TimeFormatBuilder iq = (ActionHolder) p1;
				iq.getClass();
				ComposeComponents3.appendChar(iq, '.');
				// The fraction takes between 1 and 9 digits after the '.', for example ".5" or
				// ".123456789".
				iq.appendFraction(1, 9);
				return Unit.INSTANCE;
			}
			case 10: {
				ActionHolder aq = (ActionHolder) p1;
				aq.getClass();
				OffsetFieldAppenders.appendOffset(aq);
				return Unit.INSTANCE;
			}
			case 11: {
				ActionHolder aq = (ActionHolder) p1;
				aq.getClass();
				OffsetFormatModel value = (OffsetFormatModel) ObjectProvider.lazyFirst.getValue();
				value.getClass();
				ListBackedSource a = value.structure;
				aq.delegate.add(a);
				return Unit.INSTANCE;
			}
			case 12: {
				((ActionHolder) p1).getClass();
				return Unit.INSTANCE;
			}
			case 13: {
				ActionHolder eq = (ActionHolder) p1;
				eq.getClass();
				kotlinx.datetime.format.d b = kotlinx.datetime.format.d.b;
				b.getClass();
				DayOfWeekNameDirective cr = new DayOfWeekNameDirective(b);
				eq.addDayOfWeekStructure(new FormatStructureDelegate(cr));
				eq.appendText(", ");
				return Unit.INSTANCE;
			}
			case 14: {
				((ActionHolder) p1).getClass();
				return Unit.INSTANCE;
			}
			case 15: {
				ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p1;
				builder.getClass();
				List list = CollectionsKt.emptyList();
				// The descriptor gets a single non-optional Int element named "days".
				builder.element("days", IntSerializer.INSTANCE.getDescriptor(), list, false);
				return Unit.INSTANCE;
			}
			case 16:
				return DebugProbesImpl.a((DebugProbesImpl.CoroutineOwner) p1);
			case 17: {
				JsonBuilder builder = (JsonBuilder) p1;
				builder.getClass();
				// Unknown keys are skipped, lenient parsing is allowed and default values are
				// written.
				builder.setIgnoreUnknownKeys(true);
				builder.setLenient(true);
				builder.setEncodeDefaults(true);
				return Unit.INSTANCE;
			}
			case 18: {
				List list = (List) p1;
				Object obj = ListPagerState.saver;
				// The saved list holds the page index at 0 and a float at 1, so [3, 0.25f]
				// restores a state at 3 with 0.25; other element types throw ClassCastException.
				int i = (Integer) list.get(0);
				float f = (Float) list.get(1);
				PagerLambda ww = new PagerLambda(0, list);
				return new ListPagerState(i, f, ww);
			}
			case 19:
				return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) p1);
			case 20:
				androidx.compose.ui.semantics.f.w((SemanticsTarget) p1);
				return Unit.INSTANCE;
			case 21: {
				String url = (String) p1;
				url.getClass();
				// The whole URL is replaced with "[redacted]" when either search-param pattern
				// matches; otherwise it is returned unchanged.
				return UrlRedactor.searchParam.matches(url) || UrlRedactor.searchParamSingleQuoted.matches(url) ? "[redacted]" : url;
			}
			case 22:
				androidx.compose.ui.semantics.f.w((SemanticsTarget) p1);
				return Unit.INSTANCE;
			case 23: {
				SkipMarker message = (SkipMarker) p1;
				message.getClass();
				// For example, a message text "Retry" becomes "- Retry".
				return "- ".concat(message.text);
			}
			case 24:
				p1.getClass();
				// The argument is only null-checked, and the route name is fixed.
				return "DeviceSettingsScreen";
			case 25: {
				Integer it = (Integer) p1;
				// Unboxing throws on a null Integer; otherwise the same object is returned.
				it.intValue();
				return it;
			}
			case 26: {
				Body2 it2 = (Body2) p1;
				it2.getClass();
				return it2.content;
			}
			case 27:
				p1.getClass();
				return "DirectConversationScreen";
			case 28:
				return Dns.Record.ServiceMetadata.a((InetAddress) p1);
			default: {
				Context context = (Context) p1;
				context.getClass();
				CameraView$ViewFinderType type = CameraView$ViewFinderType.ID;
				// The context builds a camera preview in ID viewfinder mode with the initial
				// border drawable.
				CameraPreviewView view = new CameraPreviewView(context, type, com.telmelia.R.drawable.stripe_viewfinder_border_initial);
				return view;
			}
		}
	}
}
