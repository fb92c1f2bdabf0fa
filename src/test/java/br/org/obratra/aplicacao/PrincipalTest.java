/*
 * Runs Principal.main with System.out redirected to a UTF-8 buffer. It then checks that each
 * expected section header appears, and that no output line reports Erro or Inválido, with the
 * Bahia 9 line as the only exception.
 */
package br.org.obratra.aplicacao;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class PrincipalTest {

	@Test
	void imprimeTodasAsSecoesSemErros() {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(saida, true, StandardCharsets.UTF_8));
		try {
			Principal.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		String texto = saida.toString(StandardCharsets.UTF_8);
		for (String secao : new String[] { "CPF.: ", "CNPJ: ", "IE Acre 9", "IE Tocantins", "PROCESSANDO CÓDIGO DE BARRAS",
				"PROCESSANDO LINHA DIGITÁVEL", "isValid(String) - END", "ISBN 13 [", "ISSN [2434561X]" }) {
			assertTrue(texto.contains(secao), secao);
		}
		// \R matches any line break, so the check works with both LF and CRLF output.
		for (String linha : texto.split("\\R")) {
			// The Bahia 9 sample is empty, so its own line must say Erro.
			if (linha.startsWith("IE Bahia 9 ( - ")) {
				assertEquals("IE Bahia 9 ( - Erro): ", linha);
			} else {
				assertFalse(linha.contains("Erro") || linha.contains("Inválido"), linha);
			}
		}
	}
}
