/*
 * Checks CPF and CNPJ validation status by status, CPF generation for one sigla, the lookup of the
 * states a CPF's region covers, and both formatters. The DV1 and DV2 samples are valid numbers
 * with one digit raised by one, so the status names which check digit fails.
 */
package br.org.obratra.validators.civil;

import br.org.obratra.validators.formatter.CnpjFormatter;
import br.org.obratra.validators.formatter.CpfFormatter;
import br.org.obratra.validators.types.civil.CpfCnpjStatus;
import br.org.obratra.validators.types.civil.UF;
import br.org.obratra.validators.types.civil.UFSigla;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CpfCnpjTest {

	@Test
	void validaCpfComCadaStatus() {
		assertEquals(CpfCnpjStatus.DOC_OK, CpfValidator.validateCpf("11144477735"));
		assertEquals(CpfCnpjStatus.DOC_ERROR, CpfValidator.validateCpf(null));
		assertEquals(CpfCnpjStatus.DOC_ERROR, CpfValidator.validateCpf("  "));
		// The masked form counts as the wrong size, so callers must strip punctuation before
		// validating.
		assertEquals(CpfCnpjStatus.DOC_SIZE, CpfValidator.validateCpf("111.444.777-35"));
		// The tenth digit is changed from 3 to 4, so the first check digit no longer matches.
		assertEquals(CpfCnpjStatus.DOC_DV1, CpfValidator.validateCpf("11144477745"));
		assertEquals(CpfCnpjStatus.DOC_DV2, CpfValidator.validateCpf("11144477736"));
	}

	@Test
	void cpfGeradoParaUmaSiglaVoltaParaAMesmaRegiao() {
		String cpf = CpfValidator.generateCpf(UFSigla.GO);
		assertEquals(CpfCnpjStatus.DOC_OK, CpfValidator.validateCpf(cpf));
		// GO falls in region 1, which the CPF shares with the four other states listed next.
		assertEquals(1, CpfValidator.getUFDigitFromCpf(cpf));
		assertEquals("Distrito Federal, Goiás, Mato Grosso, Mato Grosso do Sul e Tocantins", CpfValidator.getEstadoCpf(cpf));
		assertEquals("DF, GO, MT, MS e TO", CpfValidator.getEstadoSiglaCpf(cpf));
		// A null sigla yields an empty string rather than an exception.
		assertEquals("", CpfValidator.generateCpf(null));
		// A CPF with a wrong check digit gives -1 instead of a region.
		assertEquals(-1, CpfValidator.getUFDigitFromCpf("11144477736"));
	}

	@Test
	void estadoESiglaDeUmCpfReal() {
		assertEquals("Rio de Janeiro e Espírito Santo", CpfValidator.getEstadoCpf("52998224725"));
		assertEquals("RJ e ES", CpfValidator.getEstadoSiglaCpf("52998224725"));
		// An invalid CPF yields an empty sigla list rather than its region's states.
		assertEquals("", CpfValidator.getEstadoSiglaCpf("52998224726"));
	}

	@Test
	void ufValidaParaOCpfSomenteNaSuaRegiao() {
		String cpf = CpfValidator.generateCpf(UFSigla.GO);
		// Any state in the CPF's region is accepted, not only the one the CPF was generated for.
		assertTrue(CpfValidator.isUFValidForCpf(cpf, UF.GOIÁS));
		assertTrue(CpfValidator.isUFValidForCpf(cpf, UF.MATO_GROSSO));
		assertFalse(CpfValidator.isUFValidForCpf(cpf, UF.SÃO_PAULO));
		assertTrue(CpfValidator.isUFValidForCpf("52998224725", UF.ESPÍRITO_SANTO));
		assertFalse(CpfValidator.isUFValidForCpf("52998224726", UF.RIO_JANEIRO));
	}

	@Test
	void formataCpf() {
		assertEquals("111.444.777-35", CpfFormatter.formatCpf("11144477735"));
		assertEquals("11144477736", CpfFormatter.formatCpf("11144477736"));
	}

	@Test
	void validaCnpjComCadaStatus() {
		assertEquals(CpfCnpjStatus.DOC_OK, CnpjValidator.validateCnpj("11222333000181"));
		assertEquals(CpfCnpjStatus.DOC_OK, CnpjValidator.validateCnpj("11444777000161"));
		// Leading zeros are allowed: 00000000000191 validates.
		assertEquals(CpfCnpjStatus.DOC_OK, CnpjValidator.validateCnpj("00000000000191"));
		assertEquals(CpfCnpjStatus.DOC_ERROR, CnpjValidator.validateCnpj(null));
		assertEquals(CpfCnpjStatus.DOC_SIZE, CnpjValidator.validateCnpj("11.222.333/0001-81"));
		assertEquals(CpfCnpjStatus.DOC_DV1, CnpjValidator.validateCnpj("11222333000191"));
		assertEquals(CpfCnpjStatus.DOC_DV2, CnpjValidator.validateCnpj("11222333000182"));
	}

	@Test
	void cnpjGeradoEValido() {
		for (int i = 0; i < 50; i++) {
			String cnpj = CnpjValidator.generateCnpj();
			// The generated CNPJ is the assertion message, so a failing value is printed.
			assertEquals(CpfCnpjStatus.DOC_OK, CnpjValidator.validateCnpj(cnpj), cnpj);
		}
	}

	@Test
	void formataCnpj() {
		assertEquals("11.222.333/0001-81", CnpjFormatter.formatCnpj("11222333000181"));
		// A CNPJ with a wrong last digit comes back unmasked.
		assertEquals("11222333000182", CnpjFormatter.formatCnpj("11222333000182"));
	}
}
