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
		
		// rec counts the units written; maxUnits caps it.
		int rec = 0;
		StringBuffer result = new StringBuffer();
		
		rec = appendPart(result, rec, maxUnits, months, 6);
		rec = appendPart(result, rec, maxUnits, weeks, 5);
		rec = appendPart(result, rec, maxUnits, days, 4);
		rec = appendPart(result, rec, maxUnits, hours, 3);
		rec = appendPart(result, rec, maxUnits, minutes, 2);
		
		// The seconds are written whole, also when 0, while fewer than maxUnits units are out.
		if(rec < maxUnits) {
			if (rec > 0)
				result.append(" ");
			result.append((int)seconds);
			result.append(UNIT_NAMES[1]);	
		}
		
		return result.toString() + " ago";
	}
	
	private static int appendPart(StringBuffer result, int rec, int maxUnits, int part, int index)
	{
		// Leading zero units are skipped. After the first nonzero unit, zero units are written
		// too, until maxUnits units are out. With maxUnits 1, 3 days 5 hours gives "3d".
		if( (rec > 0 || part > 0) && rec < maxUnits ) {
			if (rec > 0)
				result.append(" ");
			result.append(part);
			result.append(UNIT_NAMES[index]);
			++rec;
		}
		
		return rec;
		
	}
}
