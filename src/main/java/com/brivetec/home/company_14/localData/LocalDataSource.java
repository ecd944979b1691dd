/*
 * Static getters and setters that keep app settings and cached lists in Hawk, a persistent
 * key-value store. Each value has its own string key, and each getter gives a fixed fallback when
 * nothing is stored: an empty string, false or null. Hawk has to be initialised before any of
 * these are called. Renaming a key constant leaves the value stored under the old key unreachable.
 */
package com.brivetec.home.company_14.localData;

import com.brivetec.home.company_14.model.HomeModel;
import com.brivetec.home.company_14.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";


    /**
     * The version suffixes are part of the keys, so changing one starts from an empty entry.
     */
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    //Startapp
    public static void setStartappDevid(String startappDevid) {
        Hawk.put(STARTAPP_DEVID, startappDevid);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String startappId) {
        Hawk.put(STARTAPP_ID, startappId);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> data) {
        Hawk.put(HOME, data);
    }

    public static List<HomeModel> getHome() {
        // Returns null, not an empty list, if no home list has been stored.
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> data) {
        Hawk.put(MENU, data);
    }

    public static List<MenuModel> getMenu() {
        // This check and the fallback on the next line both yield null when nothing is stored.
        if (Hawk.get(MENU) == null)
            return null;
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> data) {
        Hawk.put(MENU2, data);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null)
            return null;
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date data) {
        Hawk.put(AUTO_INTERS_DATE, data);
    }

    public static Date getAutoIntersDate() {
        // The first read with no date stored saves the current time. Every later read returns that
        // same saved time until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null){
            Date date = Calendar.getInstance().getTime();
            Hawk.put(AUTO_INTERS_DATE, date);
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer limit) {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit() {
        // Returns null if no limit was ever stored. Unboxing that result to int throws
        // NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount() {
        // Like the limit, this is null until it has first been set.
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
