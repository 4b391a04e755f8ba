package com.talrovik.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ImageUtilTest {

    @Test
    public void fullUrlsStayAndPathsGetTheServerBase() {
        assertEquals("http://cdn.example/a.png", ImageUtil.setTrueImg("http://cdn.example/a.png"));
        assertEquals("https://cdn.example/a.png", ImageUtil.setTrueImg("https://cdn.example/a.png"));
        // A relative path gets the same base whether or not it has a leading slash, and no slash
        // is doubled.
        assertEquals("http://www.service.example/GrabDoll_Web/upload/a.png", ImageUtil.setTrueImg("upload/a.png"));
        assertEquals("http://www.service.example/GrabDoll_Web/upload/a.png", ImageUtil.setTrueImg("/upload/a.png"));
    }
}
