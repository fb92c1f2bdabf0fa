/*
 * Exercises the CEP, telephone, ISBN and ISSN validators and their formatters with fixed samples,
 * covering both accepted and rejected forms.
 */
package br.org.obratra.validators;

import br.org.obratra.validators.formatter.CepFormatter;
import br.org.obratra.validators.formatter.ISBNFormatter;
import br.org.obratra.validators.formatter.ISSNFormatter;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DocumentosTest {

	@Test
	void cep() {
		assertTrue(CepValidator.validateCep("12345678"));
		// Validation takes bare digits only, so the masked form is refused.
		assertFalse(CepValidator.validateCep("12345-678"));
		assertEquals("12345-678", CepFormatter.formatCep("12345678"));
		// Unlike the CPF and CNPJ formatters, formatCep throws on a seven-digit input instead of
		// returning it unchanged.
		assertThrows(IllegalArgumentException.class, () -> CepFormatter.formatCep("1234567"));
	}

	@Test
	void telefone() {
		assertTrue(TelefoneValidator.validate("11", "987654321"));
		assertTrue(TelefoneValidator.validate("11", "34567890"));
		// A one-digit DDD fails the whole number even though the nine-digit part is well formed.
		assertFalse(TelefoneValidator.validate("1", "987654321"));
		assertFalse(TelefoneValidator.validate("11", null));
		assertFalse(TelefoneValidator.validateDdd(null));
		assertTrue(TelefoneValidator.validateDdd("21"));
		// Seven digits are too few, and a hyphen is not accepted; the eight- and nine-digit
		// numbers above pass.
		assertFalse(TelefoneValidator.validateNumero("3456789"));
		assertFalse(TelefoneValidator.validateNumero("3456-7890"));
	}

	@Test
	void isbn() {
		assertTrue(ISBNValidator.isISBNValid("8573591781"));
		assertTrue(ISBNValidator.isISBNValid("9788502093768"));
		assertFalse(ISBNValidator.isISBNValid("8573591782"));
		assertFalse(ISBNValidator.isISBNValid("9788502093767"));
		assertFalse(ISBNValidator.isISBNValid(null));
		assertEquals("8-57359-178-1", ISBNFormatter.formatISBN("8573591781"));
		assertEquals("978-85-02-09376-8", ISBNFormatter.formatISBN("9788502093768"));
		// An ISBN with a wrong check digit is returned unformatted.
		assertEquals("8573591782", ISBNFormatter.formatISBN("8573591782"));
		// The ISBN-10 check digit may be X, and the formatter keeps it in the last group.
		assertTrue(ISBNValidator.isISBNValid("080442957X"));
		assertEquals("0-80442-957-X", ISBNFormatter.formatISBN("080442957X"));
	}

	@Test
	void issn() {
		assertTrue(ISSNValidator.isISSNValid("16784804"));
		assertTrue(ISSNValidator.isISSNValid("2434561X"));
		assertFalse(ISSNValidator.isISSNValid("16784805"));
		assertFalse(ISSNValidator.isISSNValid("2434562X"));
		// ISSN formatting goes through ISSNFormatter.formatISBN; it splits the number 4-4 and
		// keeps a trailing X.
		assertEquals("1678-4804", ISSNFormatter.formatISBN("16784804"));
		assertEquals("2434-561X", ISSNFormatter.formatISBN("2434561X"));
		assertEquals("16784805", ISSNFormatter.formatISBN("16784805"));
	}
}
