/*
 * Pins ObjectUtils rules directly: view count formatting, the chart week string, the default
 * country taken from the device locale, and per-channel ARGB colour interpolation.
 */
package io.lanrilix.streamy.util;

import static org.junit.Assert.assertEquals;

import io.lanrilix.streamy.AppScreen;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rules the charts rest on: view counts, the chart week, the default country, colour blending. */
public class ChartRulesTest extends AppScreen {

    @Test
    public void viewFormatKeepsOneTruncatedDecimalBelowTenAndStepsUpTheSuffix() {
        assertEquals("0.5K", ObjectUtils.viewFormat(500, 0));
        // 1299 is 1.299K and is truncated to 1.2K, not rounded to 1.3K.
        assertEquals("1.2K", ObjectUtils.viewFormat(1299, 0));
        assertEquals("25K", ObjectUtils.viewFormat(25000, 0));
        // 12345 is 12.345K; at ten or more no decimal is kept, which gives 12K.
        assertEquals("12K", ObjectUtils.viewFormat(12345, 0));
        assertEquals("8.3M", ObjectUtils.viewFormat(8300000, 0));
        assertEquals("2B", ObjectUtils.viewFormat(2000000000, 0));
    }

    @Test
    public void calcDateIsTheWeekFromTheFridayTwoWeeksBeforeTheLastFridayInEst() {
        // Today is taken at UTC-5, moved back to the previous or same Friday, then back 14 days
        // more. The expected week runs from that Friday to the Thursday six days later.
        LocalDate friday = LocalDate.now(ZoneOffset.ofHours(-5))
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.FRIDAY)).minusDays(14);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
        assertEquals(f.format(friday) + ":" + f.format(friday.plusDays(6)), ObjectUtils.calcDate());
    }

    @Test
    public void getCountryTakesAListedDeviceRegionElseUs() {
        // CH is not a listed country, so de-rCH falls back to us; a locale with no region also
        // gives us.
        String[][] cases = {{"ko-rKR", "kr"}, {"en-rGB", "gb"}, {"de-rCH", "us"}, {"en", "us"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            assertEquals(c[0], c[1], ObjectUtils.getCountry(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void interpolateColorBlendsEachChannel() {
        // Fraction 0 returns the start colour and 1 returns the end colour unchanged.
        assertEquals(0xFF202020, ObjectUtils.interpolateColor(0f, 0xFF202020, 0xFF000000));
        assertEquals(0xFF000000, ObjectUtils.interpolateColor(1f, 0xFF202020, 0xFF000000));
        // Each channel moves by a truncated half: 0 + 127, 255 + 0, 0 + 127, 255 - 127.
        assertEquals(0x7FFF7F80, ObjectUtils.interpolateColor(0.5f, 0x00FF00FF, 0xFFFFFF00));
    }
}
