package unnamed;

/*
 * Members of CompositeAdapter that wait on names not in the build yet: the crash-report reader
 * `read` (its interface JsonObjectParser stands nowhere; Preconditions6 and BuildIdMappingForArch
 * are pending), the colour transfer functions `transfer` (DoubleTransferFunction and
 * TransferCurves stand nowhere) and the Gson default constructors `construct` (R8's names of
 * Gson's private ConstructorConstructor lambdas, which the library does not expose); they belong
 * in CompositeAdapter and go back into it once these compile.
 */

import android.util.JsonReader;

import com.google.gson.internal.ConstructorConstructor;

import java.io.IOException;

public final class CompositeAdapterWaiting {
	public final int kind;

	public CompositeAdapterWaiting(int i) {
		this.kind = i;
	}

	@Override
	public Object read(JsonReader jsonReader) throws IOException {
		String arch = null;
		jsonReader.beginObject();
		String libraryName = null;
		String buildId = null;
		// Keys may come in any order; unknown keys are skipped, and a repeated key keeps its last
		// value.
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			switch (name) {
				case "arch":
					arch = jsonReader.nextString();
					if (arch == null) {
						Preconditions6.throwNullValue("Null arch");
						return null;
					}
					break;
				case "buildId":
					buildId = jsonReader.nextString();
					if (buildId == null) {
						Preconditions6.throwNullValue("Null buildId");
						return null;
					}
					break;
				case "libraryName":
					libraryName = jsonReader.nextString();
					if (libraryName == null) {
						Preconditions6.throwNullValue("Null libraryName");
						return null;
					}
					break;
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		// Every missing name is listed, each with a leading space, e.g. missing arch and buildId
		// gives " arch buildId".
		if (arch == null || libraryName == null || buildId == null) {
			StringBuilder sb = new StringBuilder();
			if (arch == null) {
				sb.append(" arch");
			}
			if (libraryName == null) {
				sb.append(" libraryName");
			}
			if (buildId == null) {
				sb.append(" buildId");
			}
			CoroutineErrors.throwIllegalStateMessage(CodeHelpers.concatBuilder("Missing required properties:", sb));
			return null;
		}
		return new BuildIdMappingForArch(arch, libraryName, buildId);
	}

	@Override
	public double transfer(double d) {
		switch (this.kind) {
			case 4: {
				// piecewise power curve applied to the magnitude, sign preserved
				double magnitude;
				if (d < 0.0) {
					magnitude = -d;
				} else {
					magnitude = d;
				}
				// Small magnitudes take the linear branch and copySign restores d's sign, e.g.
				// -0.001 gives -(0.001 / 0.07739938080495357).
				return Math.copySign(magnitude >= 0.0031308049535603718
						? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
						: magnitude / 0.07739938080495357, d);
			}
			case 5: {
				// inverse of the curve above, sign preserved
				double magnitude;
				if (d < 0.0) {
					magnitude = -d;
				} else {
					magnitude = d;
				}
				// This threshold applies to the inverse's input, so it differs from case 4's;
				// negative inputs mirror positive ones.
				return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
						: magnitude * 0.07739938080495357, d);
			}
			// Any kind other than 4 to 8 falls through to decodeSecond.
			case 6: {
				float[] coefficients = TransferCurves.coefficients;
				return TransferCurves.encodeFirst(TransferCurves.firstParameters, d);
			}
			case 7: {
				float[] coefficients = TransferCurves.coefficients;
				return TransferCurves.decodeFirst(TransferCurves.firstParameters, d);
			}
			case 8: {
				float[] coefficients = TransferCurves.coefficients;
				return TransferCurves.encodeSecond(TransferCurves.secondParameters, d);
			}
			default: {
				float[] coefficients = TransferCurves.coefficients;
				return TransferCurves.decodeSecond(TransferCurves.secondParameters, d);
			}
		}
	}

	@Override // com.google.gson.internal.ObjectConstructor
	public Object construct() {
		// Kinds 11 to 18 each pick a factory; any other kind, including those used by transfer,
		// gets t().
		switch (this.kind) {
			case 11:
				return ConstructorConstructor.p();
			case 12:
				return ConstructorConstructor.c();
			case 13:
				return ConstructorConstructor.j();
			case 14:
				return ConstructorConstructor.a();
			case 15:
				return ConstructorConstructor.h();
			case 16:
				return ConstructorConstructor.b();
			case 17:
				return ConstructorConstructor.l();
			case 18:
				return ConstructorConstructor.r();
			default:
				return ConstructorConstructor.t();
		}
	}
}
