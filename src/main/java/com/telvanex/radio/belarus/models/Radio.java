/*
 * Plain serializable holder for one radio's id, name, description, image URL, radio URL, extra
 * info and category id.
 */
package com.telvanex.radio.belarus.models;

import java.io.Serializable;

public class Radio implements Serializable {
    public String id;
    public String name;
    public String description;
    public String imageUrl;
    public String radioUrl;
    public String extraInfo;
    /**
     * No constructor sets categoryId, so it stays 0 until setCategoryId is called. Neither it nor
     * extraInfo has a getter.
     */
    public int categoryId;

    /**
     * Every string field starts empty rather than null.
     */
    public Radio() {
        this.id = "";
        this.name = "";
        this.description = "";
        this.imageUrl = "";
        this.radioUrl = "";
        this.extraInfo = "";
    }

    /**
     * Only the id is set from the argument, and a null id stays null. The other strings start
     * empty.
     */
    public Radio(String id) {
        this.name = "";
        this.description = "";
        this.imageUrl = "";
        this.radioUrl = "";
        this.extraInfo = "";
        this.id = id;
    }

    /**
     * extraInfo starts empty, and the other values are stored as passed, nulls included.
     * RadioListActivity builds its radios this way with an empty description.
     */
    public Radio(String id, String name, String description, String imageUrl, String radioUrl) {
        this.extraInfo = "";
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.radioUrl = radioUrl;
    }

    /**
     * Stores all six values as passed, with no checks.
     */
    public Radio(String id, String name, String description, String imageUrl, String radioUrl, String extraInfo) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.radioUrl = radioUrl;
        this.extraInfo = extraInfo;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getRadioUrl() {
        return this.radioUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadioUrl(String radioUrl) {
        this.radioUrl = radioUrl;
    }
}
