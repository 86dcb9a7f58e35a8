/*
 * Read-only message record with a title, body text, a time string and an integer is_read flag
 * whose values are not interpreted here.
 */
package com.prirevex.wash.model;

public class InfoBean {
    private String title;
    private String content;
    private String add_time;
    private int is_read;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getIs_read() {
        return is_read;
    }
}
