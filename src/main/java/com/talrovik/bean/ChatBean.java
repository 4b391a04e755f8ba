/*
 * Holds one chat entry: a speaker's name and the text they said.
 */
package com.talrovik.bean;

public class ChatBean {
    private String name;
    private String talk;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }
}
