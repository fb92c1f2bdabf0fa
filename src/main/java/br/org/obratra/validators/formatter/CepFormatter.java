/*
 * Checks the CEP with CepValidator, throwing IllegalArgumentException if it fails, then rewrites
 * eight digits as "12345678" to "12345-678".
 */
package br.org.obratra.validators.formatter;

import br.org.obratra.validators.CepValidator;

public final class CepFormatter {

	private static final String CEP_FMT_PATTERN = "^(\\d{5})(\\d{3})$";
	
	public static String formatCep(final String cep) {
		if (!CepValidator.validateCep(cep)) {
			throw new IllegalArgumentException(new StringBuilder("FORMAT: CEP inválido [")
				.append(cep).append("]").toString());
		}
		return cep.replaceAll(CEP_FMT_PATTERN, "$1-$2");
	}
}
