/*
 * Holds an id and a display name, which MaritalStatusItem$$JsonObjectMapper reads from and writes
 * to JSON under "id" and "name".
 */
package com.oppo.th.staff.models;

/**
 * A marital status for the new-PC form.
 */
public class MaritalStatusItem {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
