/*
 * Holds a named pattern made of a thumbnail id and an array of image ids. Every setter returns the
 * same object, so calls can be chained.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.modern;

public class PatternModern {
    public int thumbnail;
    public String name;
    public int[] listimages = {};

    public PatternModern(String name,int thumbnail, int[] listimages) {
        this.name=name;
        this.thumbnail = thumbnail;
        this.listimages = listimages;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public PatternModern setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public int[] getListimages() {
        return listimages;
    }

    public PatternModern setListimages(int[] listimages) {
        this.listimages = listimages;
        return this;
    }

    public String getName() {
        return name;
    }

    public PatternModern setName(String name) {
        this.name = name;
        return this;
    }
}
