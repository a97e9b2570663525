/*
 * Stand-in for the maker's promotion library, which can't be had here: one promoted app.
 */
package com.moviemaker.mylibs.json;

public class AdsObject {
    private String name;
    private String icon;
    private String packagename;
    private String urlImage;

    public AdsObject(String name, String icon, String packagename, String urlImage) {
        this.name = name;
        this.icon = icon;
        this.packagename = packagename;
        this.urlImage = urlImage;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
