/*
 * Serializable category record whose fields default to id -1 and empty strings.
 */
package com.telvanex.radio.belarus.models;

import java.io.Serializable;

public class Category implements Serializable{

    public int id = -1;
    public String title = "";
    public String imageUrl = "";
    public String description = "";

}
