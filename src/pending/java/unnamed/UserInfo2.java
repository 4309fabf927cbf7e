/*
 * A read-only view of a user's name, avatar URL and user id.
 */
package unnamed;

public interface UserInfo2 {
    String getName();

    String getAvatarUrl();

    String getUserId();
}
