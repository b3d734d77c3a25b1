/*
 * Holds one embedded image's url with its width and height, all kept as strings without parsing or
 * checks.
 */
package com.valsato.cva.common.entity;

/**
 * A picture inside a text: url and size.
 */
public class PostImageEntity {
    private String pic;
    private String width;
    private String height;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
