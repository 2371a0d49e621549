package com.fensatia.sdk.internal

import app.strings.StringTable

internal class OsNameCheck {
	companion object {
		// Compares the "os.name" system property with the expected value.
		@JvmStatic
		fun isExpectedOsName(): Boolean {
			// An unset property yields null, which never equals a non-null string.
			return java.lang.System.getProperty("os.name") == StringTable.get(1933)
		}
	}
}
