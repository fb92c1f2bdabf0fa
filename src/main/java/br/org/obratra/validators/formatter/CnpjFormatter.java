/*
 * Returns the CNPJ masked as 00.000.000/0000-00 only when CnpjValidator reports DOC_OK; any other
 * input, including a wrong check digit, comes back unchanged.
 */
package br.org.obratra.validators.formatter;

import br.org.obratra.validators.civil.CnpjValidator;
import br.org.obratra.validators.types.civil.CpfCnpjStatus;

public final class CnpjFormatter {

	/**
	 * The groups total 14 digits (2+3+3+4+2): "11222333000181" becomes "11.222.333/0001-81".
	 */
	private static final String CNPJ_REGEX = "(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})";
	private static final String CNPJ_FMT = "$1.$2.$3/$4-$5";

	public static String formatCnpj(final String cnpj)
	{
		if (CnpjValidator.validateCnpj(cnpj) != CpfCnpjStatus.DOC_OK) {
			return cnpj;
		}
		// If the groups do not match, replaceAll leaves the string as it is.
		return cnpj.replaceAll(CNPJ_REGEX, CNPJ_FMT);
	}
}
