/*
 * Checks Luhn validation of the Principal card samples, rejection of altered, spaced, blank and
 * null numbers, the issuer found by prefix, and the category found by first digit.
 */
package br.org.obratra.validators.financeiro;

import br.org.obratra.validators.types.financeiro.CardIssuer;
import br.org.obratra.validators.types.financeiro.CardIssuerCategory;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CreditCardTest {

	@Test
	void amostrasDePrincipalSaoValidas() {
		for (String numero : new String[] { "4716140599546", "4929266317327390", "4984073105988975", "5513147374140224",
				"372105168509641", "30211269765803", "6011629641188024", "4220612346254269" }) {
			assertTrue(CreditCard.isValid(numero), numero);
		}
	}

	@Test
	void numeroInvalido() {
		// The last digit is changed from 4 to 5, which breaks the Luhn check.
		assertFalse(CreditCard.isValid("5513147374140225"));
		// Spaces fail the digits-only pattern before any checksum runs.
		assertFalse(CreditCard.isValid("5513 1473 7414 0224"));
		assertFalse(CreditCard.isValid(" "));
		assertFalse(CreditCard.isValid(null));
	}

	@Test
	void emissorPeloPrefixo() {
		assertEquals(CardIssuer.VISA, CreditCard.getCardIssuer("4716140599546"));
		assertEquals(CardIssuer.MASTERCARD, CreditCard.getCardIssuer("5513147374140224"));
		assertEquals(CardIssuer.AMEX, CreditCard.getCardIssuer("372105168509641"));
		assertEquals(CardIssuer.DINERS_CARTE, CreditCard.getCardIssuer("30211269765803"));
		assertEquals(CardIssuer.DISCOVER, CreditCard.getCardIssuer("6011629641188024"));
		// 306 falls outside the Diners prefixes 300-305, and 56 outside MasterCard's 51-55, so no
		// issuer matches.
		assertNull(CreditCard.getCardIssuer("3061234567890"));
		assertNull(CreditCard.getCardIssuer("5613147374140224"));
		assertNull(CreditCard.getCardIssuer(null));
	}

	@Test
	void categoriaPeloPrimeiroDigito() {
		// The category comes from the first digit alone: 3 maps to travel and entertainment.
		assertEquals(CardIssuerCategory.TRAVEL_AND_ENTERTAIN, CreditCard.getCardIssuerCategory("372105168509641"));
		assertEquals(CardIssuerCategory.BANKING_AND_FINANCIAL4, CreditCard.getCardIssuerCategory("4716140599546"));
		assertEquals(CardIssuerCategory.BANKING_AND_FINANCIAL5, CreditCard.getCardIssuerCategory("5513147374140224"));
		assertEquals(CardIssuerCategory.MERCHANDIZING_AND_FINANCIAL, CreditCard.getCardIssuerCategory("6011629641188024"));
		assertNull(CreditCard.getCardIssuerCategory("x6011"));
		// An empty string does not start with a digit, so the method returns null instead of
		// indexing the enum.
		assertNull(CreditCard.getCardIssuerCategory(""));
	}
}
