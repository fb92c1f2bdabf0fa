package br.org.obratra.validators;

import java.util.regex.Pattern;

/**
 * Classe utilitária para validar um CEP.
 */
public class CepValidator {

	/**
	 * Expressao regular CEP.
	 */
	private static final String CEP_PATTERN = "^[0-9]{8}$";

	/**
	 * Valida um CEP.
	 *
	 * @param cep - CEP a ser validado.
	 * @return <b>true</b> se o CEP for valido; <b>false</b> caso contrario.
	 */
	public static boolean validateCep(final String cep) {
		// Accepts exactly eight ASCII digits with no hyphen or mask; a null cep makes
		// Pattern.matches throw NullPointerException.
		return Pattern.matches(CEP_PATTERN, cep);
	}
}
