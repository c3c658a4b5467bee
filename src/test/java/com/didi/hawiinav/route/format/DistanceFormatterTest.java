/*
 * Tests DistanceFormatter's text for a distance in metres. It shows whole metres below 1000,
 * kilometres above that with at most one decimal and no trailing ".0", and an empty text for 25.
 * The output does not change with the default locale.
 */
package com.didi.hawiinav.route.format;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class DistanceFormatterTest {

    @Test
    public void formatsMetresBelowAKilometreAndOneDecimalAbove() {
        // 25 formats to empty text, while 26 is the smallest value here that shows metres.
        assertEquals("", DistanceFormatter.format(25));
        assertEquals("26米", DistanceFormatter.format(26));
        assertEquals("999米", DistanceFormatter.format(999));
        assertEquals("1公里", DistanceFormatter.format(1000));
        assertEquals("1.5公里", DistanceFormatter.format(1500));
        // 1999 is 1.999 km, which rounds to 2.0 and is shown as "2公里" with the ".0" dropped. 12345
        // rounds to 12.3.
        assertEquals("2公里", DistanceFormatter.format(1999));
        assertEquals("12.3公里", DistanceFormatter.format(12345));
    }

    @Test
    public void aCommaDecimalLocaleGivesTheSameText() {
        Locale saved = Locale.getDefault();
        // German formatting would use a comma as the decimal mark, yet the text keeps a dot. The
        // finally block restores the locale so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1.5公里", DistanceFormatter.format(1500));
            assertEquals("2公里", DistanceFormatter.format(1999));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
