/*
 * Wraps a Deflater as a no-argument Kotlin function whose boxed boolean result comes from
 * DeflaterKt.b when the selector is 0, and from DeflaterKt.a for any other selector.
 */
package unnamed;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterLambda implements Function0 {

	public final /* synthetic */ int $r8$classId;
	public final /* synthetic */ Deflater $deflater;

	public DeflaterLambda(Deflater deflater, int classId) {
		this.$r8$classId = classId;
		this.$deflater = deflater;
	}

	@Override

	public final Object invoke() {
		boolean flag;
		int classId = this.$r8$classId;
		Deflater deflater = this.$deflater;
		switch (classId) {
			case 0 -> {
				flag = DeflaterKt.b(deflater);
			}
			default -> {
				flag = DeflaterKt.a(deflater);
			}
		}
		return flag;
	}
}
