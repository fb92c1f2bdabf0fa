/*
 * Builds one boleto from its fields, from its 47-digit linha digitável and from its 44-digit bar
 * code. It checks that the two forms convert into each other and format as expected, and that each
 * kind of validation failure gets its own status. The troca helper breaks a single digit in place.
 */
package br.org.obratra.validators.financeiro;

import br.org.obratra.validators.financeiro.LinhaDigitavelBoleto.LinhaDigitavelStatus;
import br.org.obratra.validators.types.financeiro.Banco;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.*;

class BoletoTest {

	// The boleto of Principal's samples ldb2 and cbb2, on both sides.
	private static final String LD = "02190000316840000367612114021491519430000489956";
	private static final String CB = "02195194300004899560000368400003671211402149";

	/**
	 * The fields here are the ones LD and CB encode, so this builder must reproduce both strings.
	 */
	private static LinhaDigitavelBoleto linhaDigitavel() {
		return new LinhaDigitavelBoleto.Builder().banco(Banco.BANESTES).moeda("9").campoLivre1("00003")
				.campoLivre2("6840000367").campoLivre3("1211402149").fatorVencto("1943").valor("0000489956").build();
	}

	/**
	 * Replaces the digit at posicao with (d+1) mod 10, so 9 becomes 0; the length stays the same.
	 */
	private static String troca(String s, int posicao) {
		return s.substring(0, posicao) + (char) ('0' + (s.charAt(posicao) - '0' + 1) % 10) + s.substring(posicao + 1);
	}

	@Test
	void linhaDigitavelDeCamposFormatadaEEmCodigoDeBarras() {
		LinhaDigitavelBoleto ld = linhaDigitavel();
		assertEquals(LD, ld.toString());
		// format puts a dot after the fifth digit of each of the three fields, then spaces before
		// the general DV and before the due factor with the amount.
		assertEquals("02190.00031 68400.003676 12114.021491 5 19430000489956", ld.format());
		assertEquals(CB, ld.codigoBarras().toString());
	}

	@Test
	void linhaDigitavelDeString() {
		assertEquals(LD, new LinhaDigitavelBoleto.Builder(LD).build().toString());
		// Position 32 holds the general DV, so changing it makes the string constructor throw.
		assertThrows(IllegalArgumentException.class, () -> new LinhaDigitavelBoleto.Builder(troca(LD, 32)));
		assertEquals(Banco.BANCO_BRASIL, new LinhaDigitavelBoleto.Builder().banco("001").build().banco());
	}

	@Test
	void validaLinhaDigitavelComCadaStatus() {
		assertEquals(LinhaDigitavelStatus.LD_OK, LinhaDigitavelBoleto.validate(LD));
		assertEquals(LinhaDigitavelStatus.LD_ERROR, LinhaDigitavelBoleto.validate(null));
		// Dropping a digit gives LD_SIZE; a letter in a full-length line gives LD_ERROR instead.
		assertEquals(LinhaDigitavelStatus.LD_SIZE, LinhaDigitavelBoleto.validate(LD.substring(1)));
		assertEquals(LinhaDigitavelStatus.LD_ERROR, LinhaDigitavelBoleto.validate(LD.replace('8', 'A')));
		// Positions 9, 20 and 31 are the check digits closing the three fields, so each change
		// reports that field's DV; position 32 is the general DV.
		assertEquals(LinhaDigitavelStatus.LD_DV1, LinhaDigitavelBoleto.validate(troca(LD, 9)));
		assertEquals(LinhaDigitavelStatus.LD_DV2, LinhaDigitavelBoleto.validate(troca(LD, 20)));
		assertEquals(LinhaDigitavelStatus.LD_DV3, LinhaDigitavelBoleto.validate(troca(LD, 31)));
		assertEquals(LinhaDigitavelStatus.LD_DV, LinhaDigitavelBoleto.validate(troca(LD, 32)));
	}

	@Test
	void dvGeralDeDezOuOnzeEscritoComoUm() {
		// The test name has these fields give a general DV of ten or eleven, which is written as
		// 1.
		LinhaDigitavelBoleto ld = new LinhaDigitavelBoleto.Builder().banco(Banco.ITAU).moeda("9").fatorVencto("1000")
				.valor("0000000103").campoLivre1("12345").campoLivre2("1234567890").campoLivre3("1234567890").build();
		assertEquals(1, ld.dv());
		// The DV stays one digit, so the line remains 47 characters.
		assertEquals(47, ld.toString().length());
		assertEquals(LinhaDigitavelStatus.LD_OK, LinhaDigitavelBoleto.validate(ld.toString()));
	}

	@Test
	void codigoDeBarrasDeCamposVoltaALinhaDigitavel() {
		// Numeric setters are zero-padded: bank 1 becomes 001, and the code reads 001, 9, DV 3,
		// 3737, 0000000100 and the 25-digit campo livre.
		CodigoBarrasBoleto cb = new CodigoBarrasBoleto.Builder().banco(1).moeda(9).fatorVencto(3737)
				.valor(new BigDecimal("100")).campoLivre("0500940144816060680935031").build();
		assertEquals("00193373700000001000500940144816060680935031", cb.toString());
		assertTrue(CodigoBarrasBoleto.validate(cb.toString()));
		// The same fields reordered: campo livre split 5/10/10 with a DV after each field, then
		// the general DV, fator and valor.
		assertEquals("00190500954014481606906809350314337370000000100", cb.getLinhaDigitavel().toString());
		assertEquals(cb.toString(), cb.getLinhaDigitavel().codigoBarras().toString());
		// BigDecimal 1.00 gives the same ten digits as 100 above, so the decimal point is dropped
		// rather than the value scaled.
		assertEquals("0000000100", new LinhaDigitavelBoleto.Builder().valor(new BigDecimal("1.00")).build().valor());
	}

	@Test
	void codigoDeBarrasDeStringValidadoEFormatado() {
		CodigoBarrasBoleto cb = new CodigoBarrasBoleto.Builder(CB).build();
		assertEquals(CB, cb.toString());
		assertEquals("021 9 5 1943 0000489956 0 0003684 00 003671211402149", cb.format());
		assertEquals(LD, cb.getLinhaDigitavel().toString());
		assertTrue(CodigoBarrasBoleto.validate(CB));
		// Position 4 is the bar code's general DV; changing it fails both validate and the string
		// constructor.
		assertFalse(CodigoBarrasBoleto.validate(troca(CB, 4)));
		assertFalse(CodigoBarrasBoleto.validate(CB.substring(1)));
		assertFalse(CodigoBarrasBoleto.validate(null));
		assertThrows(IllegalArgumentException.class, () -> new CodigoBarrasBoleto.Builder(troca(CB, 4)));
	}

	@Test
	void boletoZeradoNosDoisSentidos() {
		// The empty builders of both forms produce all zeros, and the string constructor accepts
		// 44 zeros without calling the setters.
		String zeros = "0".repeat(44);
		assertEquals(zeros, new CodigoBarrasBoleto.Builder().build().toString());
		assertEquals(zeros, new CodigoBarrasBoleto.Builder(zeros).build().toString());
		assertEquals(zeros, new LinhaDigitavelBoleto.Builder().build().codigoBarras().toString());
		assertEquals("0".repeat(47), new CodigoBarrasBoleto.Builder().build().getLinhaDigitavel().toString());
	}

	@Test
	void setterDoCodigoDeBarrasRecusaMoedaEFator() {
		// Rejected values throw inside the setter, before build is ever called.
		assertThrows(IllegalArgumentException.class, () -> new CodigoBarrasBoleto.Builder().moeda("8"));
		assertThrows(IllegalArgumentException.class, () -> new CodigoBarrasBoleto.Builder().fatorVencto("0999"));
	}
}
