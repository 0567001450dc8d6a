/*
 * Exercises Converter on its own, without an activity. convert takes a text and the SpeedUnit of
 * the field that changed, then fills every unit's text with five decimals. Other tests cover
 * reading text back in a comma locale, the Unknown unit, reset, parseInput on bad input and
 * formatWhole's rounding. JUnit makes a new instance for each test, so each test starts from a
 * fresh Converter.
 */
package zenlenor.speedconverter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    Converter converter = new Converter();

    @Test
    public void eachUnitConvertsIntoTheOthers() {
        // Each unit is converted from and checked through another, e.g. 1 mph gives 1.60934 kph.
        converter.convert("1", SpeedUnit.milesPerHourTextChanged);
        assertEquals("1.60934", converter.getKphText());
        converter.convert("1", SpeedUnit.feetPerSecondTextChanged);
        assertEquals("0.30480", converter.getMpsText());
        converter.convert("1", SpeedUnit.kiloMeterPHTextChanged);
        assertEquals("0.53996", converter.getKnotsText());
        converter.convert("1", SpeedUnit.meterPerSecondTextChanged);
        assertEquals("2.23694", converter.getMphText());
        converter.convert("1", SpeedUnit.knotsTextChanged);
        assertEquals("1.68781", converter.getFeetPerSecondText());
        // 1 mach gives 1234.80000 kph, and mach itself reads back as 1.00000.
        converter.convert("1", SpeedUnit.machTextChanged);
        assertEquals("1234.80000", converter.getKphText());
        assertEquals("1.00000", converter.getMachText());
    }

    @Test
    @Config(qualifiers = "de")
    public void displayedTextConvertsBackInACommaLocale() {
        converter.convert("1", SpeedUnit.milesPerHourTextChanged);
        // The kph text from the first call is fed back in as input, so the text written under the
        // German locale must parse back to exactly 1 mph.
        converter.convert(converter.getKphText(), SpeedUnit.kiloMeterPHTextChanged);
        assertEquals("1.00000", converter.getMphText());
    }

    @Test
    public void unknownUnitLeavesEveryValue() {
        converter.convert("10", SpeedUnit.meterPerSecondTextChanged);
        // convert returns true even for Unknown, and the values from 10 m/s stay, e.g. 36.00000
        // kph.
        assertTrue(converter.convert("99", SpeedUnit.Unknown));
        assertEquals("10.00000", converter.getMpsText());
        assertEquals("36.00000", converter.getKphText());
    }

    @Test
    public void resetLeavesMach() {
        converter.convert("1", SpeedUnit.machTextChanged);
        // reset zeroes kph but keeps mach at 1.00000.
        converter.reset();
        assertEquals("0.00000", converter.getKphText());
        assertEquals("1.00000", converter.getMachText());
    }

    @Test
    public void unparseableInputIsZeroAndLoggedAsError() {
        assertEquals(0.0, converter.parseInput(null), 0);
        assertEquals(0.0, converter.parseInput("fast"), 0);
        // Index 1 is the second SpeedConverter log entry, which assumes the null input logged
        // exactly one entry before "fast" did.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("SpeedConverter").get(1);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.throwable instanceof NumberFormatException);
    }

    @Test
    public void formatWholeRoundsHalfEven() {
        // Half-even rounding turns 2.5 into 2, where half-up would give 3.
        assertEquals("2", converter.formatWhole(2.5));
    }
}
