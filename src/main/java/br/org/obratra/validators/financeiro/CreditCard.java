package br.org.obratra.validators.financeiro;

import br.org.obratra.validators.types.financeiro.CardIssuer;
import br.org.obratra.validators.types.financeiro.CardIssuerCategory;
import br.org.obratra.validators.utils.Modulus;

/**
 * Classe utilitária para validar um cartão de crédito e identificar o seu emissor e categoria.
 */
public final class CreditCard {

	/**
	 * Expressao regular do numero do cartao (somente digitos).
	 */
	private static final String CARD_REGEX = "^[0-9]+$";

	/**
	 * Prefixos de cada emissor, indexados por {@link CardIssuer#cardIssuer()}: Diners/Carte
	 * Blanche, American Express, Visa, MasterCard e Discover.
	 */
	private static final String[] CARD_ISSUER_REGEX = {
		"^(30[0-5]|36|38).*$", "^(34|37).*$", "^4.*$", "^5[1-5].*$", "^6011.*$"
	};

	/**
	 * Valida o numero do cartao pelo algoritmo de Luhn: o ultimo digito e' o Mod10 dos anteriores.
	 *
	 * @param numero - numero do cartao, sem mascara.
	 * @return <b>true</b> se o numero for valido; <b>false</b> caso contrario.
	 */
	public static boolean isValid(final String numero) {
		if (numero == null || !numero.matches(CARD_REGEX)) {
			return false;
		}
		final int ultimo = numero.length() - 1;
		return Modulus.Mod10(numero.substring(0, ultimo)) == (numero.charAt(ultimo) - '0');
	}

	/**
	 * @return o emissor pelo prefixo do numero, ou null se nenhum corresponder.
	 */
	public static CardIssuer getCardIssuer(final String numero) {
		if (numero == null) {
			return null;
		}
		for (final CardIssuer cardIssuer : CardIssuer.values()) {
			if (numero.matches(CARD_ISSUER_REGEX[cardIssuer.cardIssuer()])) {
				return cardIssuer;
			}
		}
		return null;
	}

	/**
	 * @return a categoria cujo numero e' o primeiro digito, ou null se o numero nao comecar por um
	 *         digito.
	 */
	public static CardIssuerCategory getCardIssuerCategory(final String numero) {
		if (numero == null || !numero.matches("^[0-9].*$")) {
			return null;
		}
		return CardIssuerCategory.values()[numero.charAt(0) - '0'];
	}
}
