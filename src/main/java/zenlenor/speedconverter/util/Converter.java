package zenlenor.speedconverter.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Converter {
        String TAG = "SpeedConverter";
    /** Speed in miles per hour.*/
    public Double milesPerHour ;
    /** Speed in feet per second. */
    public Double feetPerSecond;
    /** Speed in kiometer per hour. */
    public Double kilometersPerHour;
    /** Speed in meter per second. */
    public Double metersPerSecond;
    /** Speed in nutical knots. */
    public Double knots;
    public Double mach;

    public Converter() {
        milesPerHour = 0.0;
        feetPerSecond = 0.0;
        kilometersPerHour = 0.0;
        metersPerSecond = 0.0;
        knots = 0.0;
        mach = 0.0;
    }

    /* Round a number and returns a string version */
    private String formatPrecise(double d){
        // Always five decimals with at least one integer digit, e.g. 0.5 gives "0.50000". It uses
        // US symbols whatever the locale, so that parseInput reads the text back.
        DecimalFormat format = new DecimalFormat("####0.00000", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(d);
    }

    /* Convert speed based on unit selected. */
    public Boolean convert(String SpeedText, SpeedUnit selectedUnit){
        // Never null: unparseable text yields 0.0, so every field becomes zero rather than
        // failing.
        Double speed = parseInput(SpeedText);
        try {
            if (selectedUnit == SpeedUnit.kiloMeterPHTextChanged) {
                // The entered unit is stored as parsed, so only the other five carry factor
                // rounding. E.g. 100 km/h gives 62.1371 mph and 27.7778 m/s.
                kilometersPerHour = speed;
                milesPerHour = speed * 0.621371; // Convert to miles
                feetPerSecond = speed * 0.911344; //Convert to feet per second
                metersPerSecond = speed * 0.277778;  // Convert to meter per second
                knots = speed * 0.539957;  // Convert to knots
                mach = speed * 0.000809848; // Convert to mach
            } else if (selectedUnit == SpeedUnit.milesPerHourTextChanged) {
                milesPerHour = speed;
                kilometersPerHour = speed * 1.60934; // Convert to kilometer
                feetPerSecond = speed * 1.46667; // Convert to feet per second
                metersPerSecond = speed * 0.44704; // Convert to meter per second
                knots = speed * 0.868976; // Convert to knots
                mach = speed * 0.00130332; // Convert to mach
            } else if (selectedUnit == SpeedUnit.feetPerSecondTextChanged) {
                feetPerSecond = speed;
                kilometersPerHour = speed * 1.09728; // Convert to kilometer
                milesPerHour = speed * 0.681818; // Convert to miles
                metersPerSecond = speed * 0.3048; // Convert to meter per second
                knots = speed * 0.592484; // Convert to knots
                mach = speed * 0.00088863; // Convert to mach
            } else if (selectedUnit == SpeedUnit.meterPerSecondTextChanged) {
                metersPerSecond = speed;
                kilometersPerHour = speed * 3.6; // Convert to kilometer
                milesPerHour = speed * 2.23694; // Convert to miles
                feetPerSecond = speed * 3.28084; // Convert to feet per second
                knots = speed * 1.94384; // Convert to knots
                mach = speed * 0.00291545; // Convert to mach
            } else if (selectedUnit == SpeedUnit.knotsTextChanged) {
                knots = speed;
                kilometersPerHour = speed * 1.852; // Convert to kilometer
                milesPerHour = speed * 1.15078; // Convert to miles
                feetPerSecond = speed * 1.68781; // Convert to feet per second
                metersPerSecond = speed * 0.514444; // Convert to meter per second
                mach = speed * 0.00149984; // Convert to mach
            } else if (selectedUnit == SpeedUnit.machTextChanged) {
                mach = speed;
                // Mach 1 is taken as 343 m/s, so 343 × 3.6 = 1234.8 km/h.
                kilometersPerHour = speed * 1234.8;  // Convert to kilometer
                milesPerHour = speed * 767.269; // Convert to miles
                feetPerSecond = speed * 1125.33;  // Convert to feet per second
                metersPerSecond = speed * 343;  // Convert to meter per second
                knots = speed * 666.739;  // Convert to knots
            }
            else {
                // Unknown leaves every value unchanged and still reports success.
                return true;
            }
        } catch (Exception e) {
            AppLog.logError(TAG, e);
            return false;
        }

        return true;
    }

    /* Parse string version of speed to double version */
    public Double parseInput(String SpeedText) {
        Double speed ;
        try {
            // Null throws NullPointerException and empty or non-numeric text throws
            // NumberFormatException, both caught. Surrounding whitespace, "NaN" and "Infinity"
            // parse.
            speed = Double.parseDouble(SpeedText);
        } catch (Exception e) {
            AppLog.logError(TAG, e);
            speed = 0.0;
        }
        return speed;
    }

    /* Reset all speeds except mach to 0 */
    public void reset() {
        milesPerHour = 0.0;
        feetPerSecond = 0.0;
        kilometersPerHour = 0.0;
        metersPerSecond = 0.0;
        knots = 0.0;
    }

    /*Round a number to whole and returns a string version*/
    public String formatWhole(double d){
        // Rounds to no decimals using half-even rounding, e.g. 2.5 gives "2".
        DecimalFormat format = new DecimalFormat("####0");
        return format.format(d);
    }

    //region Getter
    public String getFeetPerSecondText() {
        return formatPrecise(feetPerSecond);
    }

    public String getKphText() {
        return formatPrecise(kilometersPerHour);
    }

    public String getKnotsText() {
        return formatPrecise(knots);
    }

    public String getMachText() {
        return formatPrecise(mach);
    }

    public String getMpsText() {
        return formatPrecise(metersPerSecond);
    }

    public String getMphText() {
        return formatPrecise(milesPerHour);
    }
    //endregion
}
