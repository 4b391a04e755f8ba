/*
 * Holds a count and a user's id, avatar image and nickname, all stored as strings.
 */
package com.talrovik.bean;

public class ZhuawawadarenBean {
    private String num;
    private String user_id;
    private String user_img;
    private String user_nickname;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * user_id has a setter but no getter, so a value set here can't be read back through this
     * class.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
