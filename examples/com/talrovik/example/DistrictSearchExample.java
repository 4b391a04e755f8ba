/*
 * Runs one district search, with the city and district read from system properties, then waits for
 * the listener to print the error code, city name, city code and centre point. The test thread
 * blocks on a latch that the callback releases, so the result is printed before the test returns.
 */
package com.talrovik.example;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.platform.core.a.d;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** One district search (-Dcity, -Ddistrict) through the SDK stand-in's district service; prints the result. */
public class DistrictSearchExample {

    @Test
    public void run() throws InterruptedException {
        // The callback counts this down once, which lets await return true however the answer is
        // delivered.
        final CountDownLatch answered = new CountDownLatch(1);
        d search = new d();
        search.a(new OnGetDistricSearchResultListener() {
            @Override
            public void onGetDistrictResult(DistrictResult result) {
                System.out.println(result.error + " city=" + result.getCityName() + " code=" + result.getCityCode()
                        + " centre=" + result.getCenterPt());
                answered.countDown();
            }
        });
        // If -Dcity and -Ddistrict are unset, the search uses 北京市 and 海淀区.
        search.a(new DistrictSearchOption().cityName(System.getProperty("city", "北京市"))
                .districtName(System.getProperty("district", "海淀区")));
        // await returns false after ten seconds with no countdown, so the test fails instead of
        // passing without a result.
        if (!answered.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("no answer");
        }
    }
}
