/*
 * Realm model for one filter entry, holding an int id, a name and a checked flag behind plain
 * getters and setters.
 */
package ru.bralalia.bratano.ui.fragments.pills.realm;

import io.realm.RealmObject;

public class SearchDrugFilterItemRealm extends RealmObject {

    private int id;
    private String name;
    /**
     * Kept in Realm together with the id and name.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
