/*
 * Describes one menu entry. An action code is fixed at construction. Text, text color and
 * background drawable are optional and stay null until set. The builder-style methods return this,
 * so an item can be made in one chain: new MenuItemInfo(1).text("Cancel").textColor(color). The
 * plain setters change the same fields without chaining.
 */
package ru.bralalia.bratano.ui.fragments.menu;

public class MenuItemInfo {

    /**
     * The only required value; it cannot change after construction.
     */
    private final int action;
    private String text;
    /**
     * Boxed, so null can mean no color was given, unlike a plain int, whose default is 0.
     */
    private Integer textColor;
    private Integer backgroundDrawable;

    public MenuItemInfo(int action) {
        this.action = action;
    }

    public MenuItemInfo text(String text) {
        this.text = text;
        return this;
    }

    public MenuItemInfo textColor(Integer textColor) {
        this.textColor = textColor;
        return this;
    }

    public MenuItemInfo backgroundDrawable(Integer backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        return this;
    }

    public int getAction() {
        return action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public Integer getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(Integer backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }
}
