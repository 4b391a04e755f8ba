/*
 * Runs district searches end to end. Each test sets a listener that queues answers, searches
 * through find, and takes the answers on the test thread with next, since they arrive on another
 * thread.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearchOption;

import org.junit.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** District search from new d() through the SDK stand-in and its district service. */
public class DistrictSearchTest {
    /**
     * The queue is unbounded, so the listener's add never blocks the thread that delivers answers.
     */
    final BlockingQueue<DistrictResult> results = new LinkedBlockingQueue<>();
    final d search = new d();

    DistrictResult next() throws InterruptedException {
        // A null from poll means no answer came within ten seconds, and the test fails.
        DistrictResult result = results.poll(10, TimeUnit.SECONDS);
        assertTrue("no answer", result != null);
        return result;
    }

    void find(String city, String district) {
        search.a(new DistrictSearchOption().cityName(city).districtName(district));
    }

    @Test
    public void knownDistrictIsFound() throws Exception {
        search.a(results::add);
        find("北京市", "海淀区");
        DistrictResult result = next();
        assertEquals(SearchResult.ERRORNO.NO_ERROR, result.error);
        assertEquals("北京市", result.getCityName());
        assertEquals(131, result.getCityCode());
        assertEquals(116.2983, result.getCenterPt().longitude, 1e-9);
    }

    @Test
    public void missInKnownCitySearchesTheCityOnceAndCarriesItsData() throws Exception {
        search.a(results::add);
        // A district that is unknown in a known city still returns NO_ERROR, carrying that city's
        // own name and code.
        find("上海市", "no such district");
        DistrictResult result = next();
        assertEquals(SearchResult.ERRORNO.NO_ERROR, result.error);
        assertEquals("上海市", result.getCityName());
        assertEquals(289, result.getCityCode());

        // the first answer's city code and centre win over the follow-up's; given on the network thread, as answers come
        final DistrictResult first = new DistrictResult();
        first.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        first.setCityName("广州市");
        first.setCityCode(9);
        first.setCenterPt(new LatLng(1, 2));
        // This listener runs once, on the answer to the next search. It switches the listener to
        // the queue, then hands first to a new e over the same search, and the queue receives the
        // outcome.
        search.a(answer -> {
            search.a(results::add);
            new e(search).a(first);
        });
        find("北京市", "海淀区");
        result = next();
        assertEquals("广州市", result.getCityName());
        assertEquals(9, result.getCityCode());
        assertEquals(2, result.getCenterPt().longitude, 0);
        assertNull(search.c);
        assertTrue(search.b);
    }

    @Test
    public void unknownCityIsNotFoundWithoutRetry() throws Exception {
        search.a(results::add);
        find("no such city", "海淀区");
        DistrictResult result = next();
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, result.error);
        assertNull(result.getCityName());
        // A second search right after the miss yields one answer, and the empty queue afterwards
        // shows that the unknown city caused no extra answer.
        find("北京市", "东城区");
        assertEquals("北京市", next().getCityName());
        assertTrue(results.isEmpty());
    }

    @Test
    public void droppedListenerHearsNothing() throws Exception {
        search.a(results::add);
        // After a(), this search's answer must not reach results, while a listener set later still
        // hears the next search.
        search.a();
        find("北京市", "海淀区");
        final BlockingQueue<DistrictResult> later = new LinkedBlockingQueue<>();
        search.a(later::add);
        find("北京市", "东城区");
        assertTrue(later.poll(10, TimeUnit.SECONDS) != null);
        // This is checked only after later's answer arrives, which gives the earlier answer time
        // to show up.
        assertTrue(results.isEmpty());
    }
}
