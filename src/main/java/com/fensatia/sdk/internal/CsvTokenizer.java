/*
 * Splits a string into delimiter-separated tokens, one per call, with position holding the index
 * of the last delimiter consumed (it starts at -1). For the input "a," the calls return "a", then
 * "", then null. Quote characters and backslashes are kept in the token, but they stop a delimiter
 * from splitting it.
 */
package com.fensatia.sdk.internal;

public final class CsvTokenizer {
	private StringBuffer token;
	public String input;
	private char delimiter;
	public int position;
	
	public CsvTokenizer(String input) {
		this(input, ',');
	}
	
	public CsvTokenizer(String input, char delimiter) {
		this.token = new StringBuffer();
		this.input = input;
		this.position = -1;
		this.delimiter = delimiter;
	}
	
	public final String nextToken() {
		if (position == input.length()) {
			return null;
		}
		
		int i = position + 1;
		token.setLength(0);

		boolean ignoreNextCharacter = false;
		boolean withinQuotes = false;
		
		for (; i != input.length(); ++i) {
			char current = input.charAt(i);
			if (current == '\"') {
				if (!ignoreNextCharacter) {
					withinQuotes = !withinQuotes;
				}
			} else if (!ignoreNextCharacter && !withinQuotes) {
				// Outside quotes, a backslash is kept and makes the next character literal. A
				// following quote then does not toggle quoting, and a following delimiter does not
				// split the token.
				if (current == '\\') {
					token.append(current);
					ignoreNextCharacter = true;
					continue;
				} else if (current == delimiter) {
					break;
				}
			}
			
			token.append(current);
			ignoreNextCharacter = false;
		}
		
		position = i;
		return token.toString();
	}
}
