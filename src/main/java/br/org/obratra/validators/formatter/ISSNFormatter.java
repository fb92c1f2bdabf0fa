/*
 * Hyphenates an ISSN that ISSNValidator accepts after its fourth digit. With X as the eighth
 * character, a seven-digit pattern is used, so "1234567X" becomes "1234-567X".
 */
package br.org.obratra.validators.formatter;

import br.org.obratra.validators.ISSNValidator;

public final class ISSNFormatter {
	
	private static final String ISSN_REGEX 	= "(\\d{4})(\\d{4})";
	private static final String ISSN_FMT	= "$1-$2";

	private static final String ISSNX_REGEX = "(\\d{4})(\\d{3})";
	private static final String ISSNX_FMT	= "$1-$2";
	
	public static String formatISBN(final String issn) 
	{
		if (!ISSNValidator.isISSNValid(issn)) {
			return issn;
		}
		if ((issn.charAt(7) == 'X') || (issn.charAt(7) == 'x')) {
			return issn.replaceAll(ISSNX_REGEX, ISSNX_FMT);
		}
		else {
			return issn.replaceAll(ISSN_REGEX, ISSN_FMT);
		}
	}

}
