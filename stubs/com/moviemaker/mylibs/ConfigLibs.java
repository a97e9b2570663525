/*
 * Stand-in for the maker's promotion library, which can't be had here: only the addresses that
 * the app's code reads.
 */
package com.moviemaker.mylibs;

public class ConfigLibs {
    /** The store's app-details address; a package name is appended to it. */
    public static String linkPlay = "https://play.google.com/store/apps/details?id=";
    /** Base address of the promotion images; by default a server on this machine. */
    public static String urlImage = "http://localhost:8080/images/";
}
