/*
 * Drives every state inscription validator through one table of rows. Each row's samples must
 * validate, and thirty generated numbers per row must validate and survive a round trip through
 * the row's formatter. Null, blank, too-short and one-digit-changed inputs must be refused with
 * the expected IEStatus. States with two layouts appear as separate rows that share one validator,
 * and rows without a formatter skip the formatting check.
 */
package br.org.obratra.validators.civil;

import br.org.obratra.validators.formatter.IEFormatter;
import br.org.obratra.validators.types.civil.IEStatus;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import static br.org.obratra.validators.types.civil.IEStatus.*;
import static org.junit.jupiter.api.Assertions.*;

class IEValidatorTest {

	/**
	 * One row per validator: its generator, its formatter (or null) and the samples of
	 * Principal.processIE; the first sample ends in a check digit.
	 */
	private record Estado(String nome, Function<String, IEStatus> validador, Supplier<String> gerador,
			Function<String, String> formatador, String... amostras) {
	}

	/**
	 * The AC 9 and RN 9 rows pass their variant to the generator through a lambda, while AC 13 and
	 * RN 10 use the no-argument overload.
	 */
	private static final List<Estado> ESTADOS = List.of(
		new Estado("AC 9", IEValidator::validateIEAcre, () -> IEValidator.generateIEAcre(IEValidator.IEAcre.IE_ACRE_9), IEFormatter::formatIEAcre, "014074230"),
		new Estado("AC 13", IEValidator::validateIEAcre, IEValidator::generateIEAcre, IEFormatter::formatIEAcre, "0191033350060"),
		new Estado("AL", IEValidator::validateIEAlagoas, IEValidator::generateIEAlagoas, null, "240000048"),
		new Estado("AP", IEValidator::validateIEAmapá, IEValidator::generateIEAmapá, null, "030170007"),
		new Estado("AM", IEValidator::validateIEAmazonas, IEValidator::generateIEAmazonas, IEFormatter::formatIEAmazonas, "053289773"),
		new Estado("BA", IEValidator::validateIEBahia, IEValidator::generateIEBahia, IEFormatter::formatIEBahia, "61234557", "100000306"),
		new Estado("CE", IEValidator::validateIECeará, IEValidator::generateIECeará, IEFormatter::formatIECeará, "060000015"),
		new Estado("DF", IEValidator::validateIEDistritoFederal, IEValidator::generateIEDistritoFederal, IEFormatter::formatIEDistritoFederal, "0730000100109"),
		new Estado("ES", IEValidator::validateIEEspíritoSanto, IEValidator::generateIEEspíritoSanto, IEFormatter::formatIEEspíritoSanto, "092000207"),
		new Estado("GO", IEValidator::validateIEGoiás, IEValidator::generateIEGoiás, IEFormatter::formatIEGoiás, "110944020"),
		new Estado("MA", IEValidator::validateIEMaranhão, IEValidator::generateIEMaranhão, IEFormatter::formatIEMaranhão, "120037726"),
		new Estado("MT", IEValidator::validateIEMatoGrosso, IEValidator::generateIEMatoGrosso, IEFormatter::formatIEMatoGrosso, "16138058381"),
		new Estado("MS", IEValidator::validateIEMatoGrossoSul, IEValidator::generateIEMatoGrossoSul, IEFormatter::formatIEMatoGrossoSul, "289365309"),
		new Estado("MG", IEValidator::validateIEMinasGerais, IEValidator::generateIEMinasGerais, IEFormatter::formatIEMinasGerais, "2349991811329"),
		new Estado("PA", IEValidator::validateIEPará, IEValidator::generateIEPará, IEFormatter::formatIEPará, "151384100"),
		new Estado("PB", IEValidator::validateIEParaíba, IEValidator::generateIEParaiba, IEFormatter::formatIEParaíba, "298032864"),
		new Estado("PR", IEValidator::validateIEParaná, IEValidator::generateIEParaná, IEFormatter::formatIEParaná, "1234567850"),
		new Estado("PE 14", IEValidator::validateIEPernambuco, IEValidator::generateIEPernambuco14, IEFormatter::formatIEPernambuco, "18100100000049"),
		new Estado("PE 9", IEValidator::validateIEPernambuco, IEValidator::generateIEPernambuco9, IEFormatter::formatIEPernambuco, "926062379"),
		new Estado("PI", IEValidator::validateIEPiauí, IEValidator::generateIEPiauí, IEFormatter::formatIEPiauí, "186121830"),
		new Estado("RJ", IEValidator::validateIERioJaneiro, IEValidator::generateIERioJaneiro, IEFormatter::formatIERioJaneiro, "75902697"),
		new Estado("RN 9", IEValidator::validateIERioGrandeNorte, () -> IEValidator.generateIERioGrandeNorte(IEValidator.IERioGrandeNorte.IE_RIO_GRANDE_NORTE_9), IEFormatter::formatIERioGrandeNorte, "202456722", "200400401"),
		new Estado("RN 10", IEValidator::validateIERioGrandeNorte, IEValidator::generateIERioGrandeNorte, IEFormatter::formatIERioGrandeNorte, "2000400400"),
		new Estado("RS", IEValidator::validateIERioGrandeSul, IEValidator::generateIERioGrandeSul, IEFormatter::formatIERioGrandeSul, "2243658792"),
		new Estado("RO 9", IEValidator::validateIERondônia9, IEValidator::generateIERondônia9, null, "101002135"),
		new Estado("RO 14", IEValidator::validateIERondônia14, IEValidator::generateIERondônia14, IEFormatter::formatIERondônia14, "25660812723811"),
		new Estado("RR", IEValidator::validateIERorâima, IEValidator::generateIERorâima, null, "240061536"),
		new Estado("SC", IEValidator::validateIESantaCatarina, IEValidator::generateIESantaCatarina, IEFormatter::formatIESantaCatarina, "114505608"),
		new Estado("SP", IEValidator::validateIESãoPaulo, IEValidator::generateIESãoPaulo, IEFormatter::formatIESãoPaulo, "516027079156"),
		new Estado("SP P", IEValidator::validateIESãoPaulo, IEValidator::generateIESãoPauloP, IEFormatter::formatIESãoPaulo, "P011004243002"),
		new Estado("SE", IEValidator::validateIESergipe, IEValidator::generateIESergipe, IEFormatter::formatIESergipe, "565142658"),
		new Estado("TO", IEValidator::validateIETocantins, IEValidator::generateIETocantins, null, "29990227836"));

	@Test
	void amostrasDePrincipalSaoValidas() {
		for (Estado estado : ESTADOS) {
			for (String ie : estado.amostras()) {
				// The row name and the sample together form the message, so a failure names both.
				assertEquals(IE_OK, estado.validador().apply(ie), estado.nome() + " " + ie);
			}
		}
	}

	@Test
	void geradosSaoValidosEFormatados() {
		for (Estado estado : ESTADOS) {
			for (int i = 0; i < 30; i++) {
				// Each call may return a different number; each one is checked on its own.
				String ie = estado.gerador().get();
				assertEquals(IE_OK, estado.validador().apply(ie), estado.nome() + " " + ie);
				if (estado.formatador() != null) {
					String formatada = estado.formatador().apply(ie);
					// The formatter must insert at least one mask character, so its output differs
					// from the input.
					assertNotEquals(ie, formatada, estado.nome());
					// Removing everything except digits and P or p must give the input back, so
					// the mask only adds punctuation and keeps the SP producer prefix.
					assertEquals(ie, formatada.replaceAll("[^0-9Pp]", ""), estado.nome());
				}
			}
		}
	}

	@Test
	void entradaVaziaTamanhoErradoEDigitoTrocado() {
		for (Estado estado : ESTADOS) {
			// validateIEMatoGrossoSul answers IE_SIZE for null or blank input.
			IEStatus vazia = estado.nome().equals("MS") ? IE_SIZE : IE_ERROR;
			assertEquals(vazia, estado.validador().apply(null), estado.nome());
			assertEquals(vazia, estado.validador().apply(" "), estado.nome());
			// validateIEAcre and validateIEPernambuco pick a variant by length and answer IE_ERROR
			// for any other.
			boolean porTamanho = estado.nome().startsWith("AC") || estado.nome().startsWith("PE");
			assertEquals(porTamanho ? IE_ERROR : IE_SIZE, estado.validador().apply("1234"), estado.nome());
			// This sample is the one whose last digit is changed below.
			String ie = estado.amostras()[0];
			// SP P is left out of the last-digit change; its check digit is tested on its own at
			// the end of the method.
			if (!estado.nome().equals("SP P")) {
				int ultimo = ie.length() - 1;
				// Raises the last digit by one modulo 10, so a final 9 becomes 0; for example
				// 014074230 becomes 014074231.
				String trocado = ie.substring(0, ultimo) + (char) ('0' + (ie.charAt(ultimo) - '0' + 1) % 10);
				assertNotEquals(IE_OK, estado.validador().apply(trocado), estado.nome());
			}
		}
		// Alagoas has a single check digit, reported as IE_DV; the sample 240000048 is changed to
		// end in 9.
		assertEquals(IE_DV, IEValidator.validateIEAlagoas("240000049"));
		// In the 13-digit Acre form, changing a body digit (the eleventh, 0 to 1) is caught by the
		// first check digit, while changing the last digit gives IE_DV2.
		assertEquals(IE_DV1, IEValidator.validateIEAcre("0191033350160"));
		assertEquals(IE_DV2, IEValidator.validateIEAcre("0191033350061"));
		// The producer form's check digit is the ninth digit.
		assertNotEquals(IE_OK, IEValidator.validateIESãoPaulo("P011004253002"));
	}

	/**
	 * Pins exact mask strings and one RN 10 validation, so any change to these layouts shows up
	 * here.
	 */
	@Test
	void casosCorrigidos() {
		// A nine-digit Bahia number is masked as seven digits, a hyphen and two digits.
		assertEquals("1000003-06", IEFormatter.formatIEBahia("100000306"));
		assertEquals(IE_OK, IEValidator.validateIERioGrandeNorte("2000400400"));
		assertEquals("20.0.040.040-0", IEFormatter.formatIERioGrandeNorte("2000400400"));
		// DF groups its 13 digits as 2, 6 and 3 separated by spaces, then a hyphen and the last 2.
		assertEquals("07 300001 001-09", IEFormatter.formatIEDistritoFederal("0730000100109"));
		// MS puts the hyphen before the final digit, 8+1.
		assertEquals("28936530-9", IEFormatter.formatIEMatoGrossoSul("289365309"));
	}
}
