/*
 * Shared Intent extra keys, so the sending fragments and the receiving activities read the same
 * names.
 */
package com.cyviro.whatsappstatusdownload.utils;

public class ConstantApp {
    public static final String POSITION = "position";
    public static final String VIDEO = "videoList";
    public static final String IMAGES = "imagesList";
    public static final String IMAGESPOSTION = "image_position";
}
