/*
 * Holds one language entry as two strings, lang_sn and lang_title, set and read through plain
 * accessors, and prints both in toString.
 */
package com.pelsalia.model;

public class LanguageType {
    private String lang_sn;
    private String lang_title;

    public void setLang_sn(String lang_sn) {
        this.lang_sn = lang_sn;
    }

    public void setLang_title(String lang_title) {
        this.lang_title = lang_title;
    }

    public String getLang_sn() {
        return lang_sn;
    }

    public String getLang_title() {
        return lang_title;
    }

    @Override
    public String toString() {
        return "LanguageType: lang_sn=" + lang_sn + " lang_title=" + lang_title;
    }
}
