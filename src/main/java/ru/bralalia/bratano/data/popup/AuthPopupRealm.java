/*
 * Realm-stored content of a popup. It holds an int primary key, title and description text, a
 * linked button and icon, and two counters, shownTimes and showCount. The class only stores these
 * values: it compares nothing and increments neither counter.
 */
package ru.bralalia.bratano.data.popup;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AuthPopupRealm extends RealmObject {

    /**
     * Primary-key field name as a string, for Realm queries by field name. It must match the field
     * declared below, so renaming that field means changing this constant too.
     */
    public static final String FIELD_ID = "id";

    /**
     * An int key defaults to 0 until setId is called.
     */
    @PrimaryKey
    private int id;

    private int shownTimes;

    private int showCount;

    private String title;

    private String description;

    /**
     * Links to separate Realm objects; they are null until set.
     */
    private ButtonRealm button;

    private IconRealm icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShownTimes() {
        return shownTimes;
    }

    public void setShownTimes(int shownTimes) {
        this.shownTimes = shownTimes;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ButtonRealm getButton() {
        return button;
    }

    public void setButton(ButtonRealm button) {
        this.button = button;
    }

    public IconRealm getIcon() {
        return icon;
    }

    public void setIcon(IconRealm icon) {
        this.icon = icon;
    }
}
