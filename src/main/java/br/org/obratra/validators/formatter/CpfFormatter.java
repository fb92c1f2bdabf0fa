/*
 * Returns the CPF masked as 000.000.000-00 only when CpfValidator reports DOC_OK; any other input
 * comes back unchanged.
 */
package br.org.obratra.validators.formatter;

import br.org.obratra.validators.civil.CpfValidator;
import br.org.obratra.validators.types.civil.CpfCnpjStatus;

public final class CpfFormatter {

	/**
	 * The groups total 11 digits (3+3+3+2): "11144477735" becomes "111.444.777-35".
	 */
	private static final String CPF_REGEX = "(\\d{3})(\\d{3})(\\d{3})(\\d{2})";
	private static final String CPF_FMT = "$1.$2.$3-$4";

	public static String formatCpf(final String cpf)
	{
		if (CpfValidator.validateCpf(cpf) != CpfCnpjStatus.DOC_OK) {
			return cpf;
		}
		// If the groups do not match, replaceAll leaves the string as it is.
		return cpf.replaceAll(CPF_REGEX, CPF_FMT);
	}
}
