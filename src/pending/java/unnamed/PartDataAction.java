/*
 * Deferred call on the held PartData: mode 0 invokes PartData.a, any other mode invokes
 * PartData.b, and the result is returned.
 */
package unnamed;

import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

public final class PartDataAction implements Function0 {
    public final int mode;
    public final PartData part;

    public PartDataAction(PartData part, int mode) {
        this.mode = mode;
        this.part = part;
    }

    @Override
    public Object invoke() {
        return this.mode != 0 ? PartData.b(this.part) : PartData.a(this.part);
    }
}
