/*
 * Corrects dates by an offset found by parsing the epoch instant with a default-locale date
 * format, and picks a format locale for a configured language when the class loads. adjust caches
 * that offset for each default locale under a lock, so the parse runs once per locale. A zero
 * offset returns the date unchanged.
 */
package com.fensatia.sdk.internal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.strings.StringTable;

final class DateOffsetUtil {

	private static final Map offsetCache = new HashMap();
	/**
	 * Shared marker for a zero offset; adjust compares against it by identity, so a parsed zero is
	 * always replaced by this object before it is cached.
	 */
	private static Long zeroOffset = 0L;
	
	static {
		java.lang.String preferredLanguage = Locale.getDefault().getLanguage();
	    java.lang.String requestedLanguage = StringTable.get(1139);
		
		// The language match ignores case; when neither the default nor any available locale
		// matches, the default locale is used.
		if(requestedLanguage.equalsIgnoreCase(preferredLanguage)) {
			formatLocale = Locale.getDefault();
		} else {
			boolean found = false;
			Locale[] availableLocales = Locale.getAvailableLocales();
			for (int i = 0; i != availableLocales.length; i++) {
				if(requestedLanguage.equalsIgnoreCase(availableLocales[i].getLanguage())) {
					formatLocale = availableLocales[i];
					found = true;
					break;
				}
			}
			if(!found) {
				formatLocale = Locale.getDefault();
			}
		}
	}
	
	/**
	 * Declared without an initializer, so the value set by the static block above is kept.
	 */
	public static Locale formatLocale;

    public DateOffsetUtil() {
    }
	
    public static Date adjust(Date d) throws ParseException {
        Locale currentLocale = Locale.getDefault();
        if (currentLocale == null)
            return d;
        Map map = offsetCache;
        synchronized (map) {
            Long offset = (Long) offsetCache.get(currentLocale);
            if (offset == null) {
                SimpleDateFormat fmt;
                Date z;
                fmt = new SimpleDateFormat("yyyyMMddHHmmssz");
                z = fmt.parse("19700101000000GMT+00:00");
                offset = Long.valueOf(z.getTime());
                if (offset.longValue() == 0L)
                    offset = zeroOffset;
                offsetCache.put(currentLocale, offset);
            }
            if (offset == zeroOffset)
                return d;
            // For example, a parsed offset of 3600000 turns a date of 7200000 ms into 3600000 ms.
            d = new Date(d.getTime() - offset.longValue());
        }
        return d;
    }
}
