/*
 * A single Function1 whose behavior is chosen by the case index fixed at construction, so one
 * class serves many unrelated one-argument callbacks. Each call casts the argument to the type its
 * case expects, often null-checks it with getClass, and returns Unit, a field of the argument, a
 * string key, a built object, or a SurroundingDeletion for text editing. Cases 21 to 26 read the
 * cursor from the low 32 bits of a packed selection and measure how far to delete before or after
 * it. Any throwable, checked or not, leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.compose.foundation.gestures.Orientation;

import com.telmelia.navigation.LegacyScreen;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgSwitchFunction implements Function1 {
	/**
	 * Any index other than 0 to 28, including a negative one, reaches the default branch, which
	 * expects a String.
	 */
	public final int caseIndex;

	public ArgSwitchFunction(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			int caseIndex = this.caseIndex;
			// Stays null in the deletion cases when no boundary is found, so those cases return
			// null to mean there is nothing to delete.
			SurroundingDeletion deletion = null;
			switch (caseIndex) {
				// Cases 0, 1 and 3 and the default branch only cast and check the argument, so a
				// wrong type throws ClassCastException and null throws NullPointerException before
				// Unit is returned.
				case 0: {
					((FilterEvent2) arg).getClass();
					return Unit.INSTANCE;
				}
				case 1: {
					((Long) arg).longValue();
					return Unit.INSTANCE;
				}
				case 2: {
					Task3 task = (Task3) arg;
					task.getClass();
					return task.taskId;
				}
				case 3: {
					((SemanticsNode) arg).getClass();
					return Unit.INSTANCE;
				}
				case 4: {
					// Accepts any LegacyScreen, or null, and always answers true.
					LegacyScreen screen = (LegacyScreen) arg;
					return Boolean.TRUE;
				}
				case 5: {
					// Any Intent, or null, is accepted and ignored.
					Intent intent = (Intent) arg;
					return Unit.INSTANCE;
				}
				case 6: {
					KeyedEntry entry = (KeyedEntry) arg;
					entry.getClass();
					return entry.value;
				}
				// Cases 7 to 10 pass the options to TcpSocketBuilder: client options go to d and
				// b, acceptor options to a and c.
				case 7:
					return TcpSocketBuilder.d((SocketOptions.TCPClientSocketOptions) arg);
				case 8:
					return TcpSocketBuilder.a((SocketOptions.AcceptorOptions) arg);
				case 9:
					return TcpSocketBuilder.b((SocketOptions.TCPClientSocketOptions) arg);
				case 10:
					return TcpSocketBuilder.c((SocketOptions.AcceptorOptions) arg);
				case 11: {
					Context context = (Context) arg;
					context.getClass();
					// Inflates the row-title layout with no parent and without attaching it, so
					// the caller must add the returned view to a container; cases 11 and 12 are
					// identical.
					return LayoutInflater.from(context)
							.inflate(com.telmelia.R.layout.layout_home_row_title, null, false);
				}
				case 12: {
					Context context = (Context) arg;
					context.getClass();
					return LayoutInflater.from(context)
							.inflate(com.telmelia.R.layout.layout_home_row_title, null, false);
				}
				case 13: {
					MemberListItem member = (MemberListItem) arg;
					member.getClass();
					// Cases 13 to 15 pair a fixed prefix with the item id, so a member row and a
					// new self conversation for the same member get different keys.
					return KeyStrings.concat("member-", member.id);
				}
				case 14: {
					SelfConversationItem conversation = (SelfConversationItem) arg;
					conversation.getClass();
					return KeyStrings.concat("existing-self-conversation-", conversation.id);
				}
				case 15: {
					MemberListItem member = (MemberListItem) arg;
					member.getClass();
					return KeyStrings.concat("new-self-conversation-", member.id);
				}
				case 16: {
					// Any non-null argument yields the constant key TeamScreen.
					arg.getClass();
					return "TeamScreen";
				}
				case 17: {
					TeamListEntry entry = (TeamListEntry) arg;
					entry.getClass();
					return entry.key;
				}
				case 18:
					// Has no separate getClass check; a null argument still fails with
					// NullPointerException on the field read.
					return ((SelfConversationItem) arg).id;
				case 19: {
					TagListBuilder builder = (TagListBuilder) arg;
					builder.getClass();
					// Adds the CALL_FLOW tag to the builder's list; the result is only Unit.
					builder.tags.add("CALL_FLOW");
					return Unit.INSTANCE;
				}
				case 20: {
					SqlConnection connection = (SqlConnection) arg;
					connection.getClass();
					// Empties the template table through one prepared statement; the finally block
					// closes it even when step throws.
					SqlStatement statement = connection.prepare("DELETE FROM template");
					try {
						statement.step();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
				case 21: {
					// Deletes back to the preceding character boundary before the cursor.
					TextSelectionState state = (TextSelectionState) arg;
					String text = state.buffer.text;
					long selection = state.selection;
					int rangeInit = PackedRange.ZERO;
					// The low 32 bits of the packed selection are the cursor; e.g. selection
					// 0x0000000300000005 gives 5.
					int cursor = (int) (selection & 0xffffffffL);
					int precedingIndex;
					if (cursor > 0) {
						// With no boundary finder, or when the finder returns a negative index,
						// the code steps back one code point, so a surrogate pair is deleted
						// whole.
						BoundaryFinder finder = TextBoundaries.finder();
						if (finder == null) {
							if (cursor > 0) {
								precedingIndex = Character.offsetByCodePoints(text, cursor, -1);
							} else {
								precedingIndex = -1;
							}
						} else {
							// cursor - 1 is the index of the char just before the cursor.
							precedingIndex = finder.startOf(text, cursor - 1);
							if (precedingIndex < 0) {
								if (cursor > 0) {
									precedingIndex = Character.offsetByCodePoints(text, cursor, -1);
								} else {
									precedingIndex = -1;
								}
							}
						}
					} else {
						// At cursor 0 there is nothing before it, so precedingIndex stays -1 and
						// null is returned.
						precedingIndex = -1;
					}
					if (precedingIndex != -1) {
						// E.g. cursor 5 and a preceding boundary at 3 give SurroundingDeletion(2,
						// 0): two chars before, none after.
						int before = (int) (state.selection & 0xffffffffL) - precedingIndex;
						deletion = new SurroundingDeletion(before, 0);
					}
					return deletion;
				}
				case 22: {
					// Deletes forward to the following character boundary after the cursor.
					TextSelectionState state = (TextSelectionState) arg;
					String text = state.buffer.text;
					long selection = state.selection;
					int rangeInit = PackedRange.ZERO;
					// A result of -1 leaves the deletion null; otherwise, e.g. cursor 2 and
					// boundary 4 give SurroundingDeletion(0, 2).
					int followingIndex = TextBoundaries.followingIndex((int) (selection & 0xffffffffL), text);
					if (followingIndex != -1) {
						int after = followingIndex - (int) (state.selection & 0xffffffffL);
						deletion = new SurroundingDeletion(0, after);
					}
					return deletion;
				}
				case 23: {
					TextSelectionState state = (TextSelectionState) arg;
					// Cases 23 to 26 share one shape. A null offset means no boundary, and null is
					// returned. Otherwise the distance from the cursor becomes the count before it
					// (previous word, line start) or after it (next word, line end).
					Number boundary = state.previousWordOffset();
					if (boundary != null) {
						int boundaryIndex = boundary.intValue();
						long selection = state.selection;
						int rangeInit = PackedRange.ZERO;
						// E.g. cursor 10 and a previous word offset of 6 give
						// SurroundingDeletion(4, 0).
						deletion = new SurroundingDeletion((int) (selection & 0xffffffffL) - boundaryIndex, 0);
					}
					return deletion;
				}
				case 24: {
					TextSelectionState state = (TextSelectionState) arg;
					Number boundary = state.nextWordOffset();
					if (boundary != null) {
						int boundaryIndex = boundary.intValue();
						long selection = state.selection;
						int rangeInit = PackedRange.ZERO;
						deletion = new SurroundingDeletion(0, boundaryIndex - (int) (selection & 0xffffffffL));
					}
					return deletion;
				}
				case 25: {
					TextSelectionState state = (TextSelectionState) arg;
					Number boundary = state.lineStartOffset();
					if (boundary != null) {
						int boundaryIndex = boundary.intValue();
						long selection = state.selection;
						int rangeInit = PackedRange.ZERO;
						deletion = new SurroundingDeletion((int) (selection & 0xffffffffL) - boundaryIndex, 0);
					}
					return deletion;
				}
				case 26: {
					TextSelectionState state = (TextSelectionState) arg;
					Number boundary = state.lineEndOffset();
					if (boundary != null) {
						int boundaryIndex = boundary.intValue();
						long selection = state.selection;
						int rangeInit = PackedRange.ZERO;
						deletion = new SurroundingDeletion(0, boundaryIndex - (int) (selection & 0xffffffffL));
					}
					return deletion;
				}
				case 27: {
					// Restores a position from a saved [offset, isVertical] list.
					List values = (List) arg;
					Object saver = ScrollerPosition.SAVER;
					// A list with fewer than two entries throws IndexOutOfBoundsException, and a
					// null flag or offset throws NullPointerException.
					Object vertical = values.get(1);
					vertical.getClass();
					Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical
							: Orientation.Horizontal;
					Object offset = values.get(0);
					offset.getClass();
					float offsetValue = (Float) offset;
					return new ScrollerPosition(orientation, offsetValue);
				}
				case 28:
					// Ignores its argument entirely.
					return Unit.INSTANCE;
				default: {
					((String) arg).getClass();
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable th) {
			// rethrow never returns normally; the throw statement only ends the branch, and
			// callers see the original throwable.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The cast to T is unchecked, so a checked exception leaves invoke even though invoke does
		// not declare it.
		throw (T) th;
	}
}
