/*
 * Converts app-level progress points and segments into Android Notification.ProgressStyle objects
 * and adds them to a style. ProgressStyleHelper builds each platform object, and semanticStyle is
 * copied onto it afterwards. The add methods keep list order and add nothing for an empty list.
 */
package unnamed;

import android.app.Notification;

import java.util.List;

public abstract class NotificationProgressUtils {
	public static void addProgressPoints(Notification.ProgressStyle progressStyle, List<ProgressPoint> list) {
		for (ProgressPoint point : list) {
			progressStyle.addProgressPoint(toProgressPoint(point));
		}
	}

	public static void addProgressSegments(Notification.ProgressStyle progressStyle, List<ProgressSegment> list) {
		for (ProgressSegment segment : list) {
			progressStyle.addProgressSegment(toProgressSegment(segment));
		}
	}

	public static Notification.ProgressStyle.Point toProgressPoint(ProgressPoint point) {
		return ProgressStyleHelper.toPlatformPoint(point).setSemanticStyle(point.semanticStyle);
	}

	public static Notification.ProgressStyle.Segment toProgressSegment(ProgressSegment segment) {
		return ProgressStyleHelper.toPlatformSegment(segment).setSemanticStyle(segment.semanticStyle);
	}
}
