package com.brivetec.home.company_14.model;

/**
 * One section of a text page: a heading, which may be empty, and an HTML body.
 */
public class TextViewModel {
    private String title;
    private String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
