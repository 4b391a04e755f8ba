/*
 * Holds a gxsj string together with a user's image, nickname and id, and an order id, all as
 * strings.
 */
package com.talrovik.bean;

public class ZuijinBean {
    private String gxsj;
    private String user_img;
    private String user_nickname;
    private String user_id;
    private String order_id;

    public String getGxsj() {
        return gxsj;
    }

    public void setGxsj(String gxsj) {
        this.gxsj = gxsj;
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

    /**
     * user_id and order_id have setters only, so values set here can't be read back through this
     * class.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
