package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The result type of alertMarkAsOpened. Its name follows its siblings (AlertMarkAllAsReadResult,
 * AlertDeleteResult).
 */
public abstract class AlertType {
    public static final UnionType type = new UnionType("AlertMarkAsOpenedResult");
}
