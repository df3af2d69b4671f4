/*
 * Holds four label strings; the no-argument constructor leaves all four null, and the other sets
 * them in order.
 */
package com.rennorio.emlanhabachoc.data;

public class LabelStrings {
    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public LabelStrings() {
    }

    public LabelStrings(String text1, String text2, String text3, String text4) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
