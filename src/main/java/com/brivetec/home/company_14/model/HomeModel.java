/*
 * A serializable record for one home or slide item: a name, a drawable resource id or an asset
 * url, an unlock flag, html, text and an ads marker. The fragments use a blank url to mean "show
 * the drawable resource" and any other url as an assets path. Being Serializable lets the
 * fragments pass it through their argument Bundles.
 */
package com.brivetec.home.company_14.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    /**
     * Name, url and html start empty and unlock starts true, but text starts null. Each
     * constructor overrides only the fields it takes.
     */
    private String Name = "";
    private int Image;
    private String url = "";
    private boolean unlock = true;
    private String html = "";
    private String text;
    private boolean isAds = false;

    public HomeModel() {

    }

    public HomeModel(int Image){
        this.Image = Image;
    }

    /**
     * Leaves Image at 0, so only the url branch of the fragments gives an image.
     */
    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(String Name, int Image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = Image;
        this.unlock = unlock;
        this.html = html;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Returns a new empty list on each call and reads no fields of this object.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> menuModels = new ArrayList<>();
        return menuModels;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
