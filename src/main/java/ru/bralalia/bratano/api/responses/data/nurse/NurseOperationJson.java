/*
 * Read-only holder for one nurse operation: id, iblock code, title, integer price, description and
 * type, with getters and no setters. OrderJson keeps a list of these as its service list.
 */
package ru.bralalia.bratano.api.responses.data.nurse;

public class NurseOperationJson {
    private int id;
    private String iblockCode;
    private String title;
    private int price;
    private NurseOperationDescriptionJson description;
    private String type;

    public int getId() {
        return id;
    }

    public String getIblockCode() {
        return iblockCode;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public NurseOperationDescriptionJson getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}
