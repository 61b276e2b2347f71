/*
 * Pairs an int image value with a name in two public mutable fields.
 */
package com.cyviro.whatsappstatusdownload.model;

public class DrawerModel {
    public int image;
    public String name;

    public DrawerModel(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
