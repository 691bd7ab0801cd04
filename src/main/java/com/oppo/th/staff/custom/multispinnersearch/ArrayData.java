package com.oppo.th.staff.custom.multispinnersearch;

/**
 * One choice of MultiSpinnerSearch: id, shown name and whether it is ticked.
 */
public class ArrayData {
    private long id;
    private String name;
    private boolean isSelected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
