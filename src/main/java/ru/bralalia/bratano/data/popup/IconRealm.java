/*
 * Realm object describing an icon by a url string and a constant string. The class enforces no
 * relation between the two fields.
 */
package ru.bralalia.bratano.data.popup;

import io.realm.RealmObject;

public class IconRealm extends RealmObject {

    private String url;

    private String constant;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getConstant() {
        return constant;
    }

    public void setConstant(String constant) {
        this.constant = constant;
    }
}
