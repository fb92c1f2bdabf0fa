/*
 * Puts punctuation into an IE string, with one public method per state. Each state method first
 * asks IEValidator for that state's status. Only on IE_OK does it run String.replaceAll with one
 * of the regex and template pairs below; any other status returns the input unchanged. Acre,
 * Bahia, Pernambuco and Rio Grande do Norte pick a pair by length, and São Paulo by a leading P.
 * The length-specific public helpers skip validation.
 */
package br.org.obratra.validators.formatter;

import br.org.obratra.validators.civil.IEValidator;
import br.org.obratra.validators.types.civil.IEStatus;

public final class IEFormatter {

	/* AC = Acre 
	   PA = Pará 
	   RO = Rondônia */
	private static final String IE_AC9_REGEX = "(\\d{2})(\\d{2})(\\d{4})(\\d)";
	private static final String IE_AC9_FMT = "$1.$2.$3-$4";

	/**
	 * Thirteen digits split 2-3-3-3-2: "0123456789012" becomes "01.234.567/890-12".
	 */
	private static final String IE_AC13_REGEX = "(\\d{2})(\\d{3})(\\d{3})(\\d{3})(\\d{2})"; 
	private static final String IE_AC13_FMT = "$1.$2.$3/$4-$5";
	
	/**
	 * Nine digits: "123456789" becomes "12.345.678-9". The GO, PB and RN9 pairs are identical to
	 * this one.
	 */
	private static final String IE_AM_REGEX = "(\\d{2})(\\d{3})(\\d{3})(\\d)";
	private static final String IE_AM_FMT = "$1.$2.$3-$4";
	
	/**
	 * Bahia picks BA8 or BA9 by length, and both share IE_BA_FMT, which hyphenates before the last
	 * two digits: "12345678" becomes "123456-78" and "123456789" becomes "1234567-89".
	 */
	private static final String IE_BA8_REGEX = "([0-9]{6})([0-9]{2})";
	private static final String IE_BA9_REGEX = "([0-9]{7})([0-9]{2})";
	private static final String IE_BA_FMT = "$1-$2";
	
	/**
	 * Hyphen before the ninth digit: "123456789" becomes "12345678-9". ES, MS, PI and SE use the
	 * same regex and template.
	 */
	private static final String IE_CE_REGEX = "([0-9]{8})([0-9])";
	private static final String IE_CE_FMT = "$1-$2";
	
	/**
	 * The groups total 13 digits (2+6+3+2) and are separated by spaces: "0730000100109" becomes "07
	 * 300001 001-09".
	 */
	private static final String IE_DF_REGEX = "(\\d{2})(\\d{6})(\\d{3})(\\d{2})";
	private static final String IE_DF_FMT = "$1 $2 $3-$4";
	
	private static final String IE_ES_REGEX = "([0-9]{8})([0-9])";
	private static final String IE_ES_FMT = "$1-$2";
	
	private static final String IE_GO_REGEX = "(\\d{2})(\\d{3})(\\d{3})(\\d)";
	private static final String IE_GO_FMT = "$1.$2.$3-$4";
	
	/**
	 * Nine digits with a dot after the second: "123456789" becomes "12.3456789".
	 */
	private static final String IE_MA_REGEX = "([0-9]{2})([0-9]{7})";
	private static final String IE_MA_FMT = "$1.$2";
	
	/**
	 * Eleven digits with a hyphen before the last: "12345678901" becomes "1234567890-1".
	 */
	private static final String IE_MT_REGEX = "([0-9]{10})([0-9])";
	private static final String IE_MT_FMT = "$1-$2";
	
	private static final String IE_MS_REGEX = "([0-9]{8})([0-9])";
	private static final String IE_MS_FMT = "$1-$2";
	
	/**
	 * Thirteen digits split 3-3-3-4: "1234567890123" becomes "123.456.789/0123".
	 */
	private static final String IE_MG_REGEX = "(\\d{3})(\\d{3})(\\d{3})(\\d{4})";
	private static final String IE_MG_FMT = "$1.$2.$3/$4";
	
	/**
	 * Nine digits split by spaces: "123456789" becomes "12 345678 9".
	 */
	private static final String IE_PA_REGEX = "([0-9]{2})([0-9]{6})([0-9])";
	private static final String IE_PA_FMT = "$1 $2 $3";
	
	private static final String IE_PB_REGEX = "(\\d{2})(\\d{3})(\\d{3})(\\d)";
	private static final String IE_PB_FMT = "$1.$2.$3-$4";
	
	/**
	 * Ten digits: "1234567890" becomes "123.45678-90".
	 */
	private static final String IE_PR_REGEX = "([0-9]{3})([0-9]{5})([0-9]{2})";
	private static final String IE_PR_FMT = "$1.$2-$3";
	
	private static final String IE_PE9_REGEX = "([0-9]{7})([0-9]{2})";
	private static final String IE_PE9_FMT = "$1-$2";

	/**
	 * Fourteen digits split 2-1-3-7-1: "12345678901234" becomes "12.3.456.7890123-4".
	 */
	private static final String IE_PE14_REGEX = "(\\d{2})(\\d)(\\d{3})(\\d{7})(\\d)";
	private static final String IE_PE14_FMT = "$1.$2.$3.$4-$5";
	
	private static final String IE_PI_REGEX = "([0-9]{8})([0-9])";
	private static final String IE_PI_FMT = "$1-$2";
	
	/**
	 * Only eight digits are consumed: "12345678" becomes "12.345.67-8".
	 */
	private static final String IE_RJ_REGEX = "(\\d{2})(\\d{3})(\\d{2})(\\d)";
	private static final String IE_RJ_FMT = "$1.$2.$3-$4";
	
	private static final String IE_RN9_REGEX = "(\\d{2})(\\d{3})(\\d{3})(\\d)";
	private static final String IE_RN9_FMT = "$1.$2.$3-$4";
	
	private static final String IE_RN10_REGEX = "(\\d{2})(\\d)(\\d{3})(\\d{3})(\\d)";
	private static final String IE_RN10_FMT = "$1.$2.$3.$4-$5";
	
	/**
	 * Ten digits with a slash after the third: "1234567890" becomes "123/4567890".
	 */
	private static final String IE_RS_REGEX = "([0-9]{3})([0-9]{7})";
	private static final String IE_RS_FMT = "$1/$2";
	
	/**
	 * Fourteen digits with a hyphen before the last: "12345678901234" becomes "1234567890123-4".
	 */
	private static final String IE_RO14_REGEX = "([0-9]{13})([0-9])";
	private static final String IE_RO14_FMT = "$1-$2";
	
	/**
	 * Nine digits: "123456789" becomes "123.456.789".
	 */
	private static final String IE_SC_REGEX = "([0-9]{3})([0-9]{3})([0-9]{3})";
	private static final String IE_SC_FMT = "$1.$2.$3";
	
	private static final String IE_SP_REGEX = "(\\d{3})(\\d{3})(\\d{3})(\\d{3})";
	private static final String IE_SP_FMT = "$1.$2.$3.$4";
	
	/**
	 * The regex matches only the twelve digits, never the letter, so the letter stays in front and
	 * the template's leading hyphen follows it: "P123456789012" becomes "P-12345678.9/012".
	 */
	private static final String IE_SPP_REGEX = "([0-9]{8})([0-9])([0-9]{3})";
	private static final String IE_SPP_FMT = "-$1.$2/$3";

	private static final String IE_SE_REGEX = "([0-9]{8})([0-9])";
	private static final String IE_SE_FMT = "$1-$2";
	
	/**
	 * Only lengths 9 and 13 have a pattern; a valid IE of any other length, or an invalid one, is
	 * returned as given.
	 */
	public static String formatIEAcre(final String ie)
	{
		if (IEValidator.validateIEAcre(ie) == IEStatus.IE_OK)
		{
			if (ie.length() == 9) {
				return formatIEAcre9(ie);
			}
			else if (ie.length() == 13) {
				return formatIEAcre13(ie);
			}
		}
		return ie;
	}
	
	/**
	 * Performs no validation; formatIEAcre reaches it only with a validated nine-character IE.
	 */
	public static String formatIEAcre9(final String ie) {
		return ie.replaceAll(IE_AC9_REGEX, IE_AC9_FMT);
	}

	public static String formatIEAcre13(final String ie) {
		return ie.replaceAll(IE_AC13_REGEX, IE_AC13_FMT);
	}

	public static String formatIEAmazonas(final String ie)
	{
		if (IEValidator.validateIEAmazonas(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_AM_REGEX, IE_AM_FMT);
	}
	
	/**
	 * Same length dispatch as formatIEAcre, done inline: length 8 uses IE_BA8_REGEX, length 9 uses
	 * IE_BA9_REGEX, and other valid lengths stay unformatted.
	 */
	public static String formatIEBahia(final String ie)
	{
		if (IEValidator.validateIEBahia(ie) == IEStatus.IE_OK)
		{
			if (ie.length() == 8) {
				return ie.replaceAll(IE_BA8_REGEX, IE_BA_FMT);
			}
			else if (ie.length() == 9) {
				return ie.replaceAll(IE_BA9_REGEX, IE_BA_FMT);
			}
		}
		return ie;
	}

	public static String formatIECeará(final String ie)
	{
		if (IEValidator.validateIECeará(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_CE_REGEX, IE_CE_FMT);
	}
	
	public static String formatIEDistritoFederal(final String ie) 
	{
		if (IEValidator.validateIEDistritoFederal(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_DF_REGEX, IE_DF_FMT);
	}
	
	public static String formatIEEspíritoSanto(final String ie)
	{
		if (IEValidator.validateIEEspíritoSanto(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_ES_REGEX, IE_ES_FMT);
	}
	
	public static String formatIEGoiás(final String ie) 
	{
		if (IEValidator.validateIEGoiás(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_GO_REGEX, IE_GO_FMT);
	}
	
	public static String formatIEMaranhão(final String ie) 
	{
		if (IEValidator.validateIEMaranhão(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_MA_REGEX, IE_MA_FMT);
	}
	
	public static String formatIEMatoGrosso(final String ie) 
	{
		if (IEValidator.validateIEMatoGrosso(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_MT_REGEX, IE_MT_FMT);
	}

	public static String formatIEMatoGrossoSul(final String ie) 
	{
		if (IEValidator.validateIEMatoGrossoSul(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_MS_REGEX, IE_MS_FMT);
	}
	
	public static String formatIEMinasGerais(final String ie) 
	{
		if (IEValidator.validateIEMinasGerais(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_MG_REGEX, IE_MG_FMT);
	}

	public static String formatIEPará(final String ie) 
	{
		if (IEValidator.validateIEPará(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_PA_REGEX, IE_PA_FMT);
	}

	public static String formatIEParaíba(final String ie) 
	{
		if (IEValidator.validateIEParaíba(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_PB_REGEX, IE_PB_FMT);
	}
	
	public static String formatIEParaná(final String ie) 
	{
		if (IEValidator.validateIEParaná(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_PR_REGEX, IE_PR_FMT);
	}
	
	/**
	 * Valid IEs of length 9 or 14 go to the helpers below; other lengths and invalid input come
	 * back unchanged.
	 */
	public static String formatIEPernambuco(final String ie) 
	{
		if (IEValidator.validateIEPernambuco(ie) == IEStatus.IE_OK)
		{
			if (ie.length() == 9) {
				return formatIEPernambuco9(ie);
			}
			else if (ie.length() == 14) {
				return formatIEPernambuco14(ie);
			}
		}
		return ie;
	}

	// 9 dígitos (0000000-00)
	public static String formatIEPernambuco9(final String ie) {
		return ie.replaceAll(IE_PE9_REGEX, IE_PE9_FMT);
	}
	
	// 14 dígitos (00.0.000.0000000-0)
	public static String formatIEPernambuco14(final String ie) {
		return ie.replaceAll(IE_PE14_REGEX, IE_PE14_FMT);
	}
	
	public static String formatIEPiauí(final String ie) 
	{
		if (IEValidator.validateIEPiauí(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_PI_REGEX, IE_PI_FMT);
	}

	public static String formatIERioJaneiro(final String ie) 
	{
		if (IEValidator.validateIERioJaneiro(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_RJ_REGEX, IE_RJ_FMT);
	}

	/**
	 * Dispatches valid IEs of length 9 or 10 to the two helpers below, which validate nothing
	 * themselves.
	 */
	public static String formatIERioGrandeNorte(final String ie) 
	{
		if (IEValidator.validateIERioGrandeNorte(ie) == IEStatus.IE_OK)
		{
			if (ie.length() == 9) {
				return formatIERioGrandeNorte9(ie);
			}
			else if (ie.length() == 10) {
				return formatIERioGrandeNorte10(ie);
			}
		}
		return ie;
	}

	// 9 dígitos (00.000.000-0)
	public static String formatIERioGrandeNorte9(final String ie) {
		return ie.replaceAll(IE_RN9_REGEX, IE_RN9_FMT);
	}
	
	// 10 dígitos (00.0.000.000-0)
	public static String formatIERioGrandeNorte10(final String ie) {
		return ie.replaceAll(IE_RN10_REGEX, IE_RN10_FMT);
	}
	
	public static String formatIERioGrandeSul(final String ie) 
	{
		if (IEValidator.validateIERioGrandeSul(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_RS_REGEX, IE_RS_FMT);
	}
	
	public static String formatIERondônia14(final String ie) 
	{
		if (IEValidator.validateIERondônia14(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_RO14_REGEX, IE_RO14_FMT);
	}
	
	public static String formatIESantaCatarina(final String ie) 
	{
		if (IEValidator.validateIESantaCatarina(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_SC_REGEX, IE_SC_FMT);
	}
	
	/**
	 * charAt(0) runs only after validation returns IE_OK. A leading P or p selects IE_SPP_REGEX,
	 * and any other first character selects the twelve-digit pattern.
	 */
	public static String formatIESãoPaulo(final String ie)
	{
		if (IEValidator.validateIESãoPaulo(ie) == IEStatus.IE_OK)
		{
			if ((ie.charAt(0) == 'P') || (ie.charAt(0) == 'p')) {
				return ie.replaceAll(IE_SPP_REGEX, IE_SPP_FMT);
			}
			else {
				return ie.replaceAll(IE_SP_REGEX, IE_SP_FMT);
			}
		}
		return ie;
	}
	
	public static String formatIESergipe(final String ie)
	{
		if (IEValidator.validateIESergipe(ie) != IEStatus.IE_OK) {
			return ie;
		}
		return ie.replaceAll(IE_SE_REGEX, IE_SE_FMT);
	}
}
