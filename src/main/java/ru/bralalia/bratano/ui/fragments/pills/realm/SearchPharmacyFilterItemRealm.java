/*
 * Pairs one pill with a checked flag as an entry of a pharmacy search filter.
 */
package ru.bralalia.bratano.ui.fragments.pills.realm;

import io.realm.RealmObject;

import ru.bralalia.bratano.data.pills.Pill;

/**
 * With no primary key, each row is reached only through a list or link that holds it.
 */
public class SearchPharmacyFilterItemRealm extends RealmObject{

    private Pill pill;
    private boolean checked;

    public Pill getPill() {
        return pill;
    }

    public void setPill(Pill pill) {
        this.pill = pill;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
