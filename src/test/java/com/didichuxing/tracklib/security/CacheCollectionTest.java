/*
 * Checks CacheCollection, a bounded, time-ordered store of TimedRecord items. Adds drop null
 * records and any record with the same timestamp as the newest, and the oldest record is evicted
 * once capacity is reached. Once a minimum interval is set, records that come too soon after the
 * newest are dropped too. Reads take ranges by time or by count, and drain returns every record
 * and empties the store.
 */
package com.didichuxing.tracklib.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.tracklib.model.TimedRecord;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheCollectionTest {

    /**
     * TimedRecord needs only a timestamp, so a lambda returning ts serves as a record.
     */
    private static TimedRecord at(long ts) {
        return () -> ts;
    }

    /**
     * Maps records to their timestamps so the result can be compared with List.of.
     */
    private static List<Long> times(List<TimedRecord> records) {
        List<Long> ts = new ArrayList<>();
        for (TimedRecord r : records) ts.add(r.getTimeStamp());
        return ts;
    }

    @Test
    public void keepsTheNewestRecordsWithinCapacityAndFilters() {
        CacheCollection<TimedRecord> cache = new CacheCollection<>(3, false);
        // Five adds into capacity 3: after 1000, 2000 and 3000 fill it, 4000 evicts 1000 and the
        // repeated 4000 is dropped, leaving 2000, 3000 and 4000.
        for (long ts : new long[] {1000, 2000, 3000, 4000, 4000}) cache.add(at(ts));
        // A null add is ignored instead of throwing.
        cache.add(null);
        assertEquals(List.of(2000L, 3000L, 4000L), times(cache.getRecords()));

        // With a 1000 ms minimum, 4500 comes only 500 ms after 4000 and is dropped, while 5000
        // comes exactly 1000 ms after, so it is kept and evicts 2000.
        cache.setMinIntervalMillis(1000);
        cache.add(at(4500));
        cache.add(at(5000));
        assertEquals(List.of(3000L, 4000L, 5000L), times(cache.getRecords()));

        cache.clear();
        // Adding 5000 again after clear leaves the cache empty, so clear does not reset the
        // reference time that filters repeated or too-close records.
        cache.add(at(5000));
        assertTrue(cache.isEmpty());
    }

    @Test
    public void queriesByTimeAndCount() {
        CacheCollection<TimedRecord> cache = new CacheCollection<>(10);
        for (long ts : new long[] {2000, 3000, 4000, 5000}) cache.add(at(ts));
        // The start is inclusive and the end exclusive: 2000 to 4000 gives 2000 and 3000 but not
        // 4000.
        assertEquals(List.of(2000L, 3000L), times(cache.getRecordsBetween(2000, 4000)));
        // A start of 0 gives nothing even though 2000 and 3000 lie in range.
        assertTrue(cache.getRecordsBetween(0, 4000).isEmpty());
        assertTrue(cache.getRecordsBetween(4000, 4000).isEmpty());
        // The last records come oldest first, and asking for more than are stored returns all
        // four.
        assertEquals(List.of(4000L, 5000L), times(cache.getLastRecords(2)));
        assertEquals(4, cache.getLastRecords(9).size());
        // A cache holding these old timestamps is expected to be stale for a 1000 ms limit, and an
        // empty cache is expected not to be stale even at 0.
        assertTrue(cache.isStale(1000));
        assertFalse(new CacheCollection<TimedRecord>(1).isStale(0));
        // drain returns every record in time order and leaves the cache empty.
        assertEquals(List.of(2000L, 3000L, 4000L, 5000L), times(cache.drain()));
        assertEquals(0, cache.size());
    }
}
