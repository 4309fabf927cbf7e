/*
 * Packs many small callback adapters into one Function1 class, selected by an integer kind. Each
 * instance stores a kind and a downstream callback. For most kinds, invoke casts its argument to
 * the expected type, wraps it in an event object or replaces it with a fixed value, passes that to
 * the callback and returns Unit. Kinds 0, 3, 4, 5 and 12 instead hand the callback to another
 * function and return that function's result.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.focus.FocusStateImpl;

import com.telmelia.feature.rating.call.CallQualityRatingState$Option;
import com.telmelia.featurev2.contactpicker.ContactPicker$Contact;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
	/**
	 * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value falls
	 * to the default FlashMessage case.
	 */
	public final int kind;
	public final Function1 callback;

	public CallbackDispatcher(int kind, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		final Function1 cb = this.callback;
		switch (this.kind) {
			case 0:
				ArgsHolder2 holder = (ArgsHolder2) obj;
				holder.getClass();
				return holder.applyCallback(cb);
			case 1:
				android.view.View bindingView = (View) obj;
				// The view must carry a non-null tag under binding_reference; that tag is cast to
				// HasRootView and passed on.
				Object tag = bindingView.getTag(com.telmelia.R.id.binding_reference);
				tag.getClass();
				cb.invoke((HasRootView) tag);
				return Unit.INSTANCE;
			case 2:
				FocusStateImpl focusState = (FocusStateImpl) obj;
				focusState.getClass();
				cb.invoke(focusState.b());
				return Unit.INSTANCE;
			case 3:
				return BuildersKt.w(cb, (SSEConfig) obj);
			case 4:
				return io.ktor.client.plugins.websocket.BuildersKt.l(cb, (WebSockets.Config) obj);
			case 5:
				return io.ktor.client.plugins.websocket.BuildersKt.o(cb, (HttpRequestBuilder) obj);
			// The integer is unboxed but its value is ignored: kind 6 always reports Bad and kind
			// 7 always reports Great.
			case 6:
				((Integer) obj).intValue();
				cb.invoke(CallQualityRatingState$Option.Bad);
				return Unit.INSTANCE;
			case 7:
				((Integer) obj).intValue();
				cb.invoke(CallQualityRatingState$Option.Great);
				return Unit.INSTANCE;
			case 8:
				String id = (String) obj;
				id.getClass();
				cb.invoke(new ToggleTag(id));
				return Unit.INSTANCE;
			case 9:
				String id2 = (String) obj;
				id2.getClass();
				cb.invoke(new ShowConversation2(id2));
				return Unit.INSTANCE;
			case 10:
				String id3 = (String) obj;
				id3.getClass();
				cb.invoke(new ToggleConversationSelectionAction(id3));
				return Unit.INSTANCE;
			case 11:
				String id4 = (String) obj;
				id4.getClass();
				cb.invoke(new ToggleDone(id4));
				return Unit.INSTANCE;
			case 12:
				return CodecsKt.a(cb, (CodecInput) obj);
			case 13:
				String id5 = (String) obj;
				id5.getClass();
				cb.invoke(new CallSignal(id5));
				return Unit.INSTANCE;
			case 14:
				String id6 = (String) obj;
				id6.getClass();
				cb.invoke(new TextMessage(id6));
				return Unit.INSTANCE;
			case 15:
				String id7 = (String) obj;
				id7.getClass();
				cb.invoke(new Email3(id7));
				return Unit.INSTANCE;
			case 16:
				String id8 = (String) obj;
				id8.getClass();
				cb.invoke(new SelectFromNumber(id8));
				return Unit.INSTANCE;
			// The FlashMessage kinds (17, 20, 26 and the default) only null-check the message and
			// then send a fixed singleton action.
			case 17:
				((FlashMessage) obj).getClass();
				cb.invoke(FlashMessageAction.INSTANCE);
				return Unit.INSTANCE;
			case 18:
				String id9 = (String) obj;
				id9.getClass();
				cb.invoke(new CopyValueAction(id9));
				return Unit.INSTANCE;
			case 19:
				String id10 = (String) obj;
				id10.getClass();
				cb.invoke(new OpenUserProfile(id10));
				return Unit.INSTANCE;
			case 20:
				((FlashMessage) obj).getClass();
				cb.invoke(FlashMessageAction2.INSTANCE);
				return Unit.INSTANCE;
			case 21:
				ContactPicker$Contact contact = (ContactPicker$Contact) obj;
				contact.getClass();
				cb.invoke(new ContactSelected(contact));
				return Unit.INSTANCE;
			case 22:
				String query = (String) obj;
				query.getClass();
				cb.invoke(new QueryChanged(query));
				return Unit.INSTANCE;
			case 23:
				String query2 = (String) obj;
				query2.getClass();
				cb.invoke(new QueryChangedEvent(query2));
				return Unit.INSTANCE;
			case 24:
				String id11 = (String) obj;
				id11.getClass();
				cb.invoke(new ValueSelectedEvent(id11));
				return Unit.INSTANCE;
			case 25:
				String id12 = (String) obj;
				id12.getClass();
				cb.invoke(new RenameConversation(id12));
				return Unit.INSTANCE;
			case 26:
				((FlashMessage) obj).getClass();
				cb.invoke(FlashMessageAction3.INSTANCE);
				return Unit.INSTANCE;
			case 27:
				String title = (String) obj;
				title.getClass();
				cb.invoke(new ChangeTitle2(title));
				return Unit.INSTANCE;
			case 28:
				String description = (String) obj;
				description.getClass();
				cb.invoke(new ChangeDescription(description));
				return Unit.INSTANCE;
			default:
				((FlashMessage) obj).getClass();
				cb.invoke(FlashMessageAction4.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
