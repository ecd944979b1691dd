/*
 * A menu entry holding main and sub text, a drawable id, an unlock flag, html, an index and an ads
 * marker. getMenus2 builds a fixed list that mixes content entries with ad placeholders. Unlike
 * HomeModel it is not Serializable, so it cannot be put into a Bundle with putSerializable.
 */
package com.brivetec.home.company_14.model;

import com.brivetec.home.company_14.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields have Java defaults unless a constructor sets them: null strings, 0 image and index, and
 * false flags.
 */
public class MenuModel {
    private String mainText;
    private String subText;
    private int image;
    private boolean unlock;
    private String html;
    private int index;
    private boolean isAds;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public MenuModel() {

    }

    /**
     * An ad placeholder sets unlock to true and mainText to "". subText and html stay null, and
     * image stays 0.
     */
    public MenuModel(boolean isAds) {
        this.isAds = isAds;
        this.unlock = true;
        this.mainText = "";
    }

    /**
     * Leaves image at 0; the next constructor sets image instead of subText.
     */
    public MenuModel(String mainText, String subText, boolean unlock, String html) {
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = html;
    }

    public MenuModel(String mainText, int image, boolean unlock, String html) {
        this.mainText = mainText;
        this.image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<MenuModel> getMenus() {
        List<MenuModel> menuModels = new ArrayList<>();
        return menuModels;
    }

    /**
     * Builds 13 entries in a fixed order: ad placeholders at indexes 3 and 7 and 11 content
     * entries around them. The first six content entries are unlocked and the last five are
     * locked. Every content entry uses the same drawable and an empty html string. A new list is
     * created on each call, so changes to one result never appear in the next.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> menuModels = new ArrayList<>();
        menuModels.add(new MenuModel("Basic Guitar Chord",R.drawable.screenshot01,true, ""));
        menuModels.add(new MenuModel("Chord A List Complete",R.drawable.screenshot01,true, ""));
        menuModels.add(new MenuModel("Chord B List Complete",R.drawable.screenshot01,true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Chord C List Complete",R.drawable.screenshot01,true, ""));
        menuModels.add(new MenuModel("Chord D List Complete",R.drawable.screenshot01,true, ""));
        menuModels.add(new MenuModel("Chord E List Complete",R.drawable.screenshot01,true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Chord F List Complete",R.drawable.screenshot01,false, ""));
        menuModels.add(new MenuModel("Chord G List Complete",R.drawable.screenshot01,false, ""));
        menuModels.add(new MenuModel("Learn Finger Numbering",R.drawable.screenshot01,false, ""));
        menuModels.add(new MenuModel("Learn Guitar Parts",R.drawable.screenshot01,false, ""));
        menuModels.add(new MenuModel("Song Lyric Collection",R.drawable.screenshot01,false, ""));
        return menuModels;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * No constructor sets index, so it is 0 until setIndex is called.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
