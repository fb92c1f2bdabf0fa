package br.org.obratra.validators;

import java.util.regex.Pattern;

/**
 * Classe utilitária para validar um Telefone.
 */
public final class TelefoneValidator {

	/**
	 * Expressao regular DDD.
	 */
	private static final String DDD_PATTERN = "^[0-9]{2}$";

	/**
	 * Expressao regular Numero Fixo.
	 */
	private static final String NUMERO_FIXO_PATTERN = "^([0-9]?)([0-9]{4})([0-9]{4})$";

	/**
	 * Expressao regular Numero Celular.
	 */
	private static final String NUMERO_CELULAR_PATTERN = "^(9)([0-9]{4})([0-9]{4})$";

	/**
	 * Valida o DDD do telefone (dois algarismos).
	 *
	 * @param ddd DDD do telefone a ser validado.
	 * @return <b>true</b> se o DDD for valido; <b>false</b> caso contrario.
	 */
	public static boolean validateDdd(final String ddd) {
		// Checked first so Pattern.matches is never handed null.
		if (ddd == null) {
			return false;
		}
		// Exactly two ASCII digits; any pair, including 00, is accepted.
		return Pattern.matches(DDD_PATTERN, ddd);
	}

	/**
	 * Valida o Numero do Telefone, aceitando apenas numeros de 8 e 9 digitos (fixo e celular, respectivamente).
	 * @param numero Telefone.
	 * @return <b>true</b> se ok; <b>false</b> se formato de telefone invalido.
	 */
	public static boolean validateNumero(final String numero) {
		if (numero == null) {
			return false;
		}
		// The fixed pattern's optional leading digit may be any digit, so every 8- or 9-digit
		// string passes, whether or not a 9-digit one starts with 9.
		if (Pattern.matches(NUMERO_FIXO_PATTERN, numero) || Pattern.matches(NUMERO_CELULAR_PATTERN, numero)) {
			return true;
		}
		return false;
	}

	/**
	 * Valida o telefone: DDD e numero de 8 ou 9 digitos (fixo e celular, respectivamente).
	 * @param ddd o ddd do telefone.
	 * @param numero o numero do telefone.
	 * @return <b>true</b> se ok; <b>false</b> se formato de telefone invalido.
	 */
	public static boolean validate(final String ddd, final String numero) {
		// Both parts must pass; a bad or null ddd short-circuits before numero is examined.
		if (TelefoneValidator.validateDdd(ddd) && TelefoneValidator.validateNumero(numero)) {
			return true;
		}
		return false;
	}
}
