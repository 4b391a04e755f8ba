/*
 * Returns http or https addresses unchanged and prefixes other paths with the service base,
 * dropping one leading slash, so /img/a.png and img/a.png give the same URL.
 */
package com.talrovik.util;

public class ImageUtil {

    /** 服务器上的图片路径补全为完整地址 */
    public static String setTrueImg(String img) {
        if (img.startsWith("http://") || img.startsWith("https://")) {
            return img;
        }
        return "http://www.service.example/GrabDoll_Web/" + (img.startsWith("/") ? img.substring(1) : img);
    }
}
