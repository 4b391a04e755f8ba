/*
 * Carries a POST target, the URL to send to and the text body, which Test.doPost reads when it
 * builds the request.
 */
package com.talrovik.http;

public class HttpBean {
    private String otherUrl;
    private String post;

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
