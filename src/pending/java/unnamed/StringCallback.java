/*
 * Zero-argument callback that passes holder.roomId to callback and returns Unit. The three
 * caseIndex branches are identical, so caseIndex does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function0 {

	public final int caseIndex;
	public final Function1 callback;
	public final CallItem holder;

	public StringCallback(Function1 callback, CallItem holder, int i2) {
		this.caseIndex = i2;
		this.callback = callback;
		this.holder = holder;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				// roomId is read at each call, so later changes to holder are seen.
				String roomId = this.holder.roomId;
				this.callback.invoke(roomId);
				return Unit.INSTANCE;
			case 1:
				String roomId2 = this.holder.roomId;
				this.callback.invoke(roomId2);
				return Unit.INSTANCE;
			default:
				String roomId3 = this.holder.roomId;
				this.callback.invoke(roomId3);
				return Unit.INSTANCE;
		}
	}
}
