/*
 * Provides static helpers that each build one exception from their arguments and throw it, and an
 * unchecked cast to ContentCaptureSession. Instances act as a Bundleable.Creator. The kind passed
 * to the constructor is stored, but fromBundle does not read it.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

public final class CompositeAdapter implements Bundleable.Creator {

	public final int kind;

	public static void throwIllegalArgument(Object obj, Object obj2, Object obj3) {
		// The leading empty string forces string concatenation, so a null argument appears as the
		// text "null" in the message instead of failing.
		throw new IllegalArgumentException("" + obj + obj2 + obj3);
	}

	public static void throwIllegalArgumentParts(String str, Object first, Object second, Object third, Object fourth) {
		throw new IllegalArgumentException(str + first + second + third + fourth);
	}

	public static void throwIllegalState(Object obj, String str, Object obj2) {
		throw new IllegalStateException((str + obj + obj2).toString());
	}

	public static void throwJsonIO(Object obj, String str) {
		// obj.toString() is called directly, so a null obj raises NullPointerException before the
		// JsonIOException is built.
		throw new JsonIOException(str + obj.toString());
	}

	public static void throwNoWhenBranch() {
		throw new NoWhenBranchMatchedException();
	}

	public static void throwNoSuchElement(String str) {
		throw new NoSuchElementException(str);
	}

	public static void throwUnknownField(int i) {
		throw new UnknownFieldException(i);
	}

	public static ContentCaptureSession asContentCaptureSession(Object obj) {
		return (ContentCaptureSession) obj;
	}

	public CompositeAdapter(int i) {
		this.kind = i;
	}

	@Override // com.google.android.exoplayer2.Bundleable.Creator
	public final Bundleable fromBundle(Bundle bundle) {
		// Every instance, whatever its kind, delegates to ColorInfo.CREATOR.
		return ColorInfo.CREATOR.fromBundle(bundle);
	}
}
