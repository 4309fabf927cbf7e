/*
 * Static helpers that set values on an Android Notification.ProgressStyle. They convert the app's
 * ProgressPoint and ProgressSegment models into the platform's Point and Segment types.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.List;

public abstract class ProgressStyleHelper {
    public static void applyProgress(Notification.ProgressStyle progressStyle, int i) {
        progressStyle.setProgress(i);
    }

    public static void applyProgressEndIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressEndIcon(icon);
    }

    public static void applyProgressIndeterminate(Notification.ProgressStyle progressStyle, boolean z) {
        progressStyle.setProgressIndeterminate(z);
    }

    /**
     * Adds one point for each element, in list order. An empty list adds nothing, and points added
     * earlier stay.
     */
    public static void addProgressPoints(Notification.ProgressStyle progressStyle, List<ProgressPoint> points) {
        for (ProgressPoint point : points) {
            progressStyle.addProgressPoint(toPoint(point));
        }
    }

    /**
     * Adds one segment for each element, in list order. An empty list adds nothing.
     */
    public static void addProgressSegments(Notification.ProgressStyle progressStyle, List<ProgressSegment> segments) {
        for (ProgressSegment segment : segments) {
            progressStyle.addProgressSegment(toSegment(segment));
        }
    }

    public static void applyProgressStartIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressStartIcon(icon);
    }

    public static void applyProgressTrackerIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressTrackerIcon(icon);
    }

    public static void applyStyledByProgress(Notification.ProgressStyle progressStyle, boolean z) {
        progressStyle.setStyledByProgress(z);
    }

    /**
     * A Point copies position, color and id from the model.
     */
    public static Notification.ProgressStyle.Point toPoint(ProgressPoint point) {
        return new Notification.ProgressStyle.Point(point.position).setColor(point.color).setId(point.id);
    }

    /**
     * A Segment copies length, color and id, and its length comes from the model's length field.
     */
    public static Notification.ProgressStyle.Segment toSegment(ProgressSegment segment) {
        return new Notification.ProgressStyle.Segment(segment.length).setColor(segment.color).setId(segment.id);
    }
}
