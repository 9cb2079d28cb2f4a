/*
 * Holds the nested drug settings of the application config as one boolean flag.
 */
package ru.bralalia.bratano.data.application;

public class DrugsConfig {

    private boolean showMoreDrugs;

    public boolean isShowMoreDrugs() {
        return showMoreDrugs;
    }
}
