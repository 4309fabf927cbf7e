/*
 * Function1 that receives a Throwable and passes it, together with the stored Job, to one of two
 * handlers. handlerType 0 selects EndpointKt.a, any other value selects HttpTimeoutKt.b, and the
 * result of that call is returned.
 */
package unnamed;

import io.ktor.client.engine.cio.EndpointKt;
import io.ktor.client.plugins.HttpTimeoutKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class JobCancelHandler implements Function1 {
    public final int handlerType;
    public final Job job;

    public JobCancelHandler(Job job, int handlerType) {
        this.handlerType = handlerType;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Job job = this.job;
        Throwable it = (Throwable) obj;
        // handlerType picks which completion handler this instance stands for
        switch (this.handlerType) {
            case 0:
                return EndpointKt.a(job, it);
            default:
                return HttpTimeoutKt.b(job, it);
        }
    }
}
