/*
 * Holds one row's label and drawable id, both set only in the constructor and read through
 * getters.
 */
package com.torririo.electionresult.Datamodel;

/**
 * One list row: its label and its drawable id.
 */
public class DataModel {
    private String button;
    private int img;

    public DataModel(String button, int img) {
        this.button = button;
        this.img = img;
    }

    public String getButton() {
        return button;
    }

    public int getImg() {
        return img;
    }
}
