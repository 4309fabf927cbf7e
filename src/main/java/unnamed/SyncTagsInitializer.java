/*
 * Applies one fixed setup to an Extras object. It sets the stored ServiceContext, adds the
 * SYNC_REMOTE_JOB tag, and records the worker's tags as a string under the worker_tags attribute.
 */
package unnamed;

import com.telmelia.feature.sync.SyncCapabilitiesWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncTagsInitializer implements Function1 {
	public final int kind;
	public final ServiceContext request;
	public final SyncCapabilitiesWorker worker;

	public SyncTagsInitializer(ServiceContext accountId, SyncCapabilitiesWorker syncCapabilitiesWorker, int i) {
		this.kind = i;
		this.request = accountId;
		this.worker = syncCapabilitiesWorker;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		SyncCapabilitiesWorker syncCapabilitiesWorker = this.worker;
		ServiceContext accountId = this.request;
		// The cast throws ClassCastException if the argument is not an Extras.
		Extras extras = (Extras) obj;
		// Kind 0 and every other kind run identical steps, so the kind value does not change the
		// result.
		switch (i) {
			case 0:
				extras.getClass();
				extras.setServiceContext(accountId);
				extras.tags.add("SYNC_REMOTE_JOB");
				extras.putAttribute("worker_tags", syncCapabilitiesWorker.getTags().toString());
				return Unit.INSTANCE;
			default:
				extras.getClass();
				extras.setServiceContext(accountId);
				extras.tags.add("SYNC_REMOTE_JOB");
				extras.putAttribute("worker_tags", syncCapabilitiesWorker.getTags().toString());
				return Unit.INSTANCE;
		}
	}
}
