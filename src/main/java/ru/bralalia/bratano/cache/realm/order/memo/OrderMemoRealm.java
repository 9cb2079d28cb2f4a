/*
 * Realm-stored record keyed by its type string, holding a list of package records and a boolean
 * watched flag, with plain getters and setters only.
 */
package ru.bralalia.bratano.cache.realm.order.memo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderMemoRealm extends RealmObject {

    /**
     * As the primary key, each type value identifies at most one stored record.
     */
    @PrimaryKey
    private String type;
    private RealmList<OrderMemoPackageRealm> packages;
    private boolean userWatched;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<OrderMemoPackageRealm> getPackages() {
        return packages;
    }

    public void setPackages(RealmList<OrderMemoPackageRealm> packages) {
        this.packages = packages;
    }

    public boolean isUserWatched() {
        return userWatched;
    }

    public void setUserWatched(boolean userWatched) {
        this.userWatched = userWatched;
    }
}
