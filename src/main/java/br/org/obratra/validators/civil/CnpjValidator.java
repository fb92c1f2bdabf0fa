package br.org.obratra.validators.civil;

import br.org.obratra.validators.types.civil.CpfCnpjStatus;

import java.util.Random;

/**
 * Classe utilit&aacute;ria para gerar/validar um CNPJ.
 */
public final class CnpjValidator {

	/**
	 * Gera um CNPJ v&aacute;lido, sem m&aacute;scara.
	 * <p>
	 *
	 * Gera os 12 digitos iniciais do CNPJ da seguinte forma:
	 * <ul>
	 * <li>- 01a a 08a: aleat&oacute;rios
	 * <li>- 09a a 11a: 0
	 * <li>- 12a: 1 ou 2
	 * </ul>
	 *
	 * Em seguida s&atilde;o calculados e acrescentados o 13o e o 14o d&iacute;gito (DVs).
	 *
	 * @return Somente um CNPJ (String com 14 digitos) sem m&aacute;scara.
	 */
	public static String generateCnpj() {
		final StringBuilder sb = new StringBuilder();
		final Random r = new Random();

		// Gera os 12 digitos iniciais
		for (int i = 0; i < 12; i++) {
			// Indices 8 to 10 are fixed at 0 and index 11 is 1 or 2, so the 9th to 12th digits are
			// always 0001 or 0002.
			if ((i >= 8) && (i <= 10)) {
				// 9o a 11o digitos: zero
				sb.append('0');
			} else if (i == 11) {
				// 12o digito: 1 ou 2
				sb.append(r.nextInt(2) + 1);
			} else {
				// Digitos aleatorios para o nr da empresa: 1..8o
				sb.append(r.nextInt(10));
			}
		}

		// Reserva as posicoes dos dois DVs
		String cnpj = sb.toString() + "00";

		// 1o passo calcula o 1o DV sobre os 12 digitos iniciais;
		// 2o passo calcula o 2o DV sobre os 12 digitos iniciais e o 1o DV
		int digitosAMenos = 2;
		// This loop must stay identical to the one in validateCnpj, so every generated value
		// returns DOC_OK there.
		int peso = 5;
		for (int passos = 1; passos <= 2; passos++) {
			int soma = 0;

			// The zero placeholders keep the length at 14, so the first pass covers 12 digits and
			// the second 13.
			for (int i = 0; i < (cnpj.length() - digitosAMenos); i++) {
				soma += peso-- * (cnpj.charAt(i) - '0');

				if (peso < 2) {
					peso = 9;
				}
			}

			// Calcula o digito verificador
			int resto = 11 - (soma % 11);
			// Results of 10 or 11 become 0 so each DV is a single digit.
			int dv = ((resto == 10) || (resto == 11)) ? 0 : resto;

			// Atualiza o CNPJ com o DV: 13o + 14o
			sb.append(dv);

			// Coloca valor '0' na posicao do ultimo DV para simular algoritmo
			cnpj = sb.toString() + '0';

			digitosAMenos--;
			peso = 6;
		}

		// Returns the 12 base digits plus both DVs, 14 digits in all; the padded copy in cnpj is
		// discarded.
		return sb.toString();
	}

	/**
	 * Valida um CNPJ, sem m&aacute;scara.
	 * <p>
	 *
	 * Algoritmo de c&aacute;lculo da valida&ccedil;&atilde;o:
	 * <ul>
	 * <li>- CNPJ tem 12 d&iacute;gitos de dados + 2 d&iacute;gitos verificadores (14 ao todo)
	 * <li>- DV &eacute; validado por c&aacute;lculo aritm&eacute;tico
	 * </ul>
	 * O 1o d&iacute;gito verificador &eacute; calculado baseado nos 12 primeiros d&iacute;gitos
	 * e o 2o d&iacute;gito verificador &eacute; calculado baseado nos 12
	 * primeiros d&iacute;gitos e o primeiro DV.
	 *
	 * @param cnpj
	 *            N&uacute;mero do CNPJ.
	 * @return Status da valida&ccedil;&atilde;o: OK, ERRO, TAMANHO, DV1 e DV2.
	 */
	public static CpfCnpjStatus validateCnpj(final String cnpj) {
		if ((cnpj == null) || cnpj.trim().isEmpty()) {
			return CpfCnpjStatus.DOC_ERROR;
		}

		/*
		 * Verifica se tem tamanho valido (se soh possui digitos) e se digitos
		 * verificadores sao validos
		 */
		if (!cnpj.matches("\\d{14}")) {
			// Only null or blank input gives DOC_ERROR; anything else that is not exactly 14 ASCII
			// digits, including a masked CNPJ, gives DOC_SIZE.
			return CpfCnpjStatus.DOC_SIZE;
		}

		// Efetua calculo para o 1o. e 2o. DVs
		int digitosAMenos = 2;
		int posicaoDV = 12;
		// Pesos 5,4,3,2,9..2 para o 1o DV e 6,5,4,3,2,9..2 para o 2o DV
		int peso = 5;
		for (int passos = 1; passos <= 2; passos++) {
			int soma = 0;

			for (int i = 0; i < (cnpj.length() - digitosAMenos); i++) {
				soma += peso-- * (cnpj.charAt(i) - '0');

				if (peso < 2) {
					peso = 9;
				}
			}

			// Calcula o digito verificador
			int resto = 11 - (soma % 11);
			int dv = ((resto == 10) || (resto == 11)) ? 0 : resto;

			// Testa se DV e' o mesmo que o digitado na sequencia do CNPJ
			if (dv != (cnpj.charAt(posicaoDV) - '0')) {
				// Dados ok, porem DV nao bate
				if (passos == 1) {
					// A wrong first DV is reported without checking the second.
					return CpfCnpjStatus.DOC_DV1;
				}
				return CpfCnpjStatus.DOC_DV2;
			}

			digitosAMenos--;
			// The second pass also sums the first DV and compares against index 13.
			posicaoDV++;
			peso = 6;
		}

		// Doc. OK
		return CpfCnpjStatus.DOC_OK;
	}
}
