package com.veltavo.earthquake;

/**
 * Splits milliseconds into 31-day months, weeks, days, hours, minutes and fractional seconds.
 */
public final class ElapsedTime {

	public final static String UNIT_NAMES[] = {"ms", "s", "m", "h", "d", "wk", "mn"};
	protected int months = 0;
	protected int weeks = 0;
	protected int days = 0;
	protected int hours = 0; 
	protected int minutes = 0;
	protected float seconds = 0.0f;

	public ElapsedTime(long elapsedMillis)
	{
		
		// The L suffix is needed: 31 days is 2678400000 ms, above the int maximum. A week,
		// 604800000 ms, still fits in an int.
		if (elapsedMillis >= 31L * 24 * 60 * 60 * 1000) {
			months = (int)(elapsedMillis / (31L * 24 * 60 * 60 * 1000));
			elapsedMillis = elapsedMillis % (31L * 24 * 60 * 60 * 1000);
		}

		if (elapsedMillis >= 7 * 24 * 60 * 60 * 1000) {
			weeks = (int)(elapsedMillis / (7 * 24 * 60 * 60 * 1000));
			elapsedMillis = elapsedMillis % (7 * 24 * 60 * 60 * 1000);
		}

		if (elapsedMillis >= 24 * 60 * 60 * 1000) {
			days = (int)(elapsedMillis / (24 * 60 * 60 * 1000));
			elapsedMillis = elapsedMillis % (24 * 60 * 60 * 1000);
		}

		if (elapsedMillis >= 60 * 60 * 1000) {
			hours = (int)(elapsedMillis / (60 * 60 * 1000));
			elapsedMillis = elapsedMillis % (60 * 60 * 1000);
		}

		if (elapsedMillis >= 60 * 1000) {
			minutes = (int)(elapsedMillis / (60 * 1000));
			elapsedMillis = elapsedMillis % (60 * 1000);
		}
		
		// The remainder is kept with its fraction; 90500 ms gives 1 minute and 30.5 s.
		seconds = (float)elapsedMillis / 1000.0f;
	}
	
	public String toString() 
	{
		return formatAgo(10);
	}
	
	public final String formatAgo(int maxUnits)
	{
		// Returns an empty string only for an elapsed time of 0 ms.
		if(months == 0 && weeks == 0 && days == 0 && hours == 0 && minutes == 0 && seconds <= 0)
			return "";
		
		// written counts the units appended; maxUnits caps it.
		int written = 0;
		StringBuffer result = new StringBuffer();
		
		written = appendPart(result, written, maxUnits, months, 6);
		written = appendPart(result, written, maxUnits, weeks, 5);
		written = appendPart(result, written, maxUnits, days, 4);
		written = appendPart(result, written, maxUnits, hours, 3);
		written = appendPart(result, written, maxUnits, minutes, 2);
		
		// The seconds are written whole, also when 0, while fewer than maxUnits units are out.
		if(written < maxUnits) {
			if (written > 0)
				result.append(" ");
			result.append((int)seconds);
			result.append(UNIT_NAMES[1]);	
		}
		
		return result.toString() + " ago";
	}
	
	private static int appendPart(StringBuffer result, int written, int maxUnits, int part, int unitIndex)
	{
		// Leading zero units are skipped. After the first nonzero unit, zero units are written
		// too, until maxUnits units are out. With maxUnits 1, 3 days 5 hours gives "3d".
		if( (written > 0 || part > 0) && written < maxUnits ) {
			if (written > 0)
				result.append(" ");
			result.append(part);
			result.append(UNIT_NAMES[unitIndex]);
			++written;
		}
		
		return written;
		
	}
}
