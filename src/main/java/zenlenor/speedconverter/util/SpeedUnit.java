/*
 * Which field the user last edited; Unknown means nothing is waiting to be converted.
 */
package zenlenor.speedconverter.util;

public enum SpeedUnit {
	Unknown,
	milesPerHourTextChanged,
	feetPerSecondTextChanged,
	kiloMeterPHTextChanged,
	meterPerSecondTextChanged,
    knotsTextChanged,
    machTextChanged;
}
