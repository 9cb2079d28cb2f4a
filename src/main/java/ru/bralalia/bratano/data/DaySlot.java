/*
 * Groups a list of TimeSlot entries under a left and a right title string; getters and setters
 * only, with no validation, so items stays null until set.
 */
package ru.bralalia.bratano.data;

import java.util.List;

public class DaySlot {

    private String titleLeft;
    private String titleRight;
    private List<TimeSlot> items;

    public String getTitleLeft() {
        return titleLeft;
    }

    public void setTitleLeft(String titleLeft) {
        this.titleLeft = titleLeft;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public void setTitleRight(String titleRight) {
        this.titleRight = titleRight;
    }

    public List<TimeSlot> getItems() {
        return items;
    }

    public void setItems(List<TimeSlot> items) {
        this.items = items;
    }
}
