package br.org.obratra.validators.civil;

import br.org.obratra.validators.types.civil.CpfCnpjStatus;
import br.org.obratra.validators.types.civil.UF;
import br.org.obratra.validators.types.civil.UFSigla;

import java.util.Random;

/**
 * Classe utilit&aacute;ria para gerar/validar/recuperar o CPF.
 * <p>
 *
 * Algoritmo de c&aacute;lculo dos d&iacute;gitos verificadores (DVs):
 * <ul>
 * <li>1o DV: soma dos 9 primeiros d&iacute;gitos multiplicados pelos pesos de 10 a 2
 * <li>2o DV: soma dos 9 primeiros d&iacute;gitos e do 1o DV multiplicados pelos pesos de 11 a 2
 * <li>DV = 11 - (soma % 11); se o resultado for 10 ou 11, o DV &eacute; 0
 * </ul>
 */
public class CpfValidator {

	/**
	 * Resgata o valor inteiro do d&iacute;gito de regi&atilde;o do CPF.
	 *
	 * @param cpf
	 *            N&uacute;mero do CPF.
	 * @return O valor inteiro do d&iacute;gito de regi&atilde;o: -1 se o CPF estiver incorreto
	 *         ou 0 a 9 se correto.
	 */
	public static int getUFDigitFromCpf(final String cpf) {
		// validateCpf guarantees exactly 11 ASCII digits, so index 8, the 9th digit, exists and
		// yields 0 to 9. Null or invalid input yields -1 instead of throwing.
		if (CpfValidator.validateCpf(cpf) == CpfCnpjStatus.DOC_OK) {
			return cpf.charAt(8) - '0';
		}

		return -1;
	}

	/**
	 * Verifica se o d&iacute;gito de regi&atilde;o do CPF corresponde ao estado informado.
	 *
	 * @param cpf
	 *            N&uacute;mero do CPF.
	 * @param ufType
	 *            Estado a ser verificado.
	 * @return true se o d&iacute;gito relativo da regi&atilde;o &eacute; igual ao do estado; false caso contr&aacute;rio.
	 */
	public static boolean isUFValidForCpf(final String cpf, final UF ufType) {
		// Verifica o digito da regiao do CPF
		int digitoEstado = CpfValidator.getUFDigitFromCpf(cpf);

		// Verifica se o CPF tem UF valido
		if (digitoEstado > -1) {
			// The state must be one of those getEstadoCpf lists for the region digit; of the names,
			// only Mato Grosso is part of another (Mato Grosso do Sul), and both are in region 1.
			if ((ufType != null) && CpfValidator.getEstadoCpf(cpf).contains(ufType.toString())) {
				return true;
			}

			return false;
		}

		// Reached when the CPF fails validateCpf.
		return false;
	}

	/**
	 * Resgata o(s) estado(s) correspondentes ao CPF a partir da regi&atilde;o fiscal (d&iacute;gito 9o do CPF).
	 *
	 * @param cpf
	 *            N&uacute;mero do CPF.
	 * @return Estado(s) correspondentes ou string vazia (default).
	 */
	public static String getEstadoCpf(final String cpf) {
		// Estado(s)...
		String estado = "";

		// Analisa o digito da regiao do CPF
		switch (CpfValidator.getUFDigitFromCpf(cpf)) {
			// These digit-to-state groups match getEstadoSiglaCpf and generateCpf(UFSigla), so a
			// CPF generated for a sigla maps back to a list containing it; keep all three in step.
			case 0:
				// RS
				estado = UF.RIO_GRANDE_SUL.toString();
				break;

			case 1:
				// DF, GO, MT, MS, TO
				estado = String.format("%s, %s, %s, %s e %s",
						UF.DISTRITO_FEDERAL.toString(),
						UF.GOIÁS.toString(),
						UF.MATO_GROSSO.toString(),
						UF.MATO_GROSSO_SUL.toString(),
						UF.TOCANTINS.toString());
				break;

			case 2:
				// AM, PA, RR, AP, AC e RO
				estado = String.format("%s, %s, %s, %s, %s e %s",
						UF.AMAZONAS.toString(),
						UF.PARÁ.toString(),
						UF.RORAIMA.toString(),
						UF.AMAPÁ.toString(),
						UF.ACRE.toString(),
						UF.RONDÔNIA.toString());
				break;

			case 3:
				// CE, MA e PI
				estado = String.format("%s, %s e %s",
						UF.CEARÁ.toString(),
						UF.MARANHÃO.toString(),
						UF.PIAUÍ.toString());
				break;

			case 4:
				// PB, PE, AL e RN
				estado = String.format("%s, %s, %s e %s",
						UF.PARAÍBA.toString(),
						UF.PERNAMBUCO.toString(),
						UF.ALAGOAS.toString(),
						UF.RIO_GRANDE_NORTE.toString());
				break;

			case 5:
				// BA e SE
				estado = String.format("%s e %s",
						UF.BAHIA.toString(),
						UF.SERGIPE.toString());
				break;

			case 6:
				// MG
				estado = String.format("%s", UF.MINAS_GERAIS.toString());
				break;

			case 7:
				// RJ e ES
				estado = String.format("%s e %s", UF.RIO_JANEIRO.toString(),
						UF.ESPÍRITO_SANTO.toString());
				break;

			case 8:
				// SP
				estado = String.format("%s", UF.SÃO_PAULO.toString());
				break;

			case 9:
				// PR e SC
				estado = String.format("%s e %s", UF.PARANÁ.toString(),
						UF.SANTA_CATARINA.toString());
				break;

			// Reached for -1 (CPF failing validateCpf), leaving the empty string.
			default:
		}

		return estado;
	}

	/**
	 * Resgata a(s) sigla(s) do estado correspondentes ao CPF a partir da regi&atilde;o fiscal (d&iacute;gito 9o do CPF).
	 *
	 * @param cpf
	 *            N&uacute;mero do CPF.
	 * @return Siglas do(s) estado(s) correspondentes ou string vazia (default).
	 *
	 * @see CpfValidator#getEstadoCpf(String)
	 */
	public static String getEstadoSiglaCpf(final String cpf) {
		// Estado(s)...
		String estado = "";

		// Analisa o digito da regiao do CPF
		switch (CpfValidator.getUFDigitFromCpf(cpf)) {
			// Same grouping as getEstadoCpf, giving siglas instead of names.
			case 0:
				// RS
				estado = String.format("%s", UFSigla.RS.sigla());
				break;

			case 1:
				// DF, GO, MT, MS, TO
				estado = String.format("%s, %s, %s, %s e %s",
						UFSigla.DF.sigla(),
						UFSigla.GO.sigla(),
						UFSigla.MT.sigla(),
						UFSigla.MS.sigla(),
						UFSigla.TO.sigla());
				break;

			case 2:
				// AM, PA, RR, AP, AC e RO
				estado = String.format("%s, %s, %s, %s, %s e %s",
						UFSigla.AM.sigla(),
						UFSigla.PA.sigla(),
						UFSigla.RR.sigla(),
						UFSigla.AP.sigla(),
						UFSigla.AC.sigla(),
						UFSigla.RO.sigla());
				break;

			case 3:
				// CE, MA e PI
				estado = String.format("%s, %s e %s",
						UFSigla.CE.sigla(),
						UFSigla.MA.sigla(),
						UFSigla.PI.sigla());
				break;

			case 4:
				// PB, PE, AL e RN
				estado = String.format("%s, %s, %s e %s",
						UFSigla.PB.sigla(),
						UFSigla.PE.sigla(),
						UFSigla.AL.sigla(),
						UFSigla.RN.sigla());
				break;

			case 5:
				// BA e SE
				estado = String.format("%s e %s",
						UFSigla.BA.sigla(),
						UFSigla.SE.sigla());
				break;

			case 6:
				// MG
				estado = String.format("%s", UFSigla.MG.sigla());
				break;

			case 7:
				// RJ e ES
				estado = String.format("%s e %s", UFSigla.RJ.sigla(), UFSigla.ES.sigla());
				break;

			case 8:
				// SP
				estado = String.format("%s", UFSigla.SP.sigla());
				break;

			case 9:
				// PR e SC
				estado = String.format("%s e %s", UFSigla.PR.sigla(), UFSigla.SC.sigla());
				break;

			default:
		}

		return estado;
	}

	/**
	 * Gera 1 CPF v&aacute;lido para um estado sorteado entre as dez primeiras siglas de {@link UFSigla}.
	 * O CPF gerado tem DVs v&aacute;lidos, mas n&atilde;o significa que ele exista de fato.
	 * <p>
	 *
	 * Veja o algoritmo de c&aacute;lculo dos DVs na documenta&ccedil;&atilde;o da classe:
	 * {@link CpfValidator}.
	 *
	 * @return CPF gerado (11 d&iacute;gitos) sem m&aacute;scara.
	 */
	public static String generateCpf() {
		// Sorteia 1 estado
		Random r = new Random();
		int digito = r.nextInt(10);

		// Only the first ten UFSigla constants can be drawn, so UFSigla's declaration order
		// decides which regions are generated.
		return CpfValidator.generateCpf(UFSigla.values()[digito]);
	}

	/**
	 * Gera 1 CPF v&aacute;lido para a UF desejada, a partir da regi&atilde;o fiscal (d&iacute;gito 9o do CPF).
	 * O CPF gerado tem DVs v&aacute;lidos, mas n&atilde;o significa que ele exista de fato.
	 * <p>
	 *
	 * Veja o algoritmo de c&aacute;lculo dos DVs na documenta&ccedil;&atilde;o da classe:
	 * {@link CpfValidator}.
	 *
	 * @param estadoSigla
	 *            Sigla do estado, conforme o <i>enum</i> {@link UFSigla}.
	 * @return CPF gerado (11 d&iacute;gitos) sem m&aacute;scara, ou string vazia se a sigla for nula.
	 */
	public static String generateCpf(final UFSigla estadoSigla) {
		// Digito da regiao fiscal (-1 = sem estado)
		int ultimoDigito = -1;

		// Needed because switching on a null enum throws NullPointerException; a null sigla keeps
		// -1 and an empty string is returned.
		if (estadoSigla != null) {
			switch (estadoSigla) {
				case RS:
					ultimoDigito = 0;
					break;

				case DF:
				case GO:
				case MT:
				case MS:
				case TO:
					ultimoDigito = 1;
					break;

				case AM:
				case PA:
				case RR:
				case AP:
				case AC:
				case RO:
					ultimoDigito = 2;
					break;

				case CE:
				case MA:
				case PI:
					ultimoDigito = 3;
					break;

				case PB:
				case PE:
				case AL:
				case RN:
					ultimoDigito = 4;
					break;

				case BA:
				case SE:
					ultimoDigito = 5;
					break;

				case MG:
					ultimoDigito = 6;
					break;

				case RJ:
				case ES:
					ultimoDigito = 7;
					break;

				case SP:
					ultimoDigito = 8;
					break;

				case PR:
				case SC:
					ultimoDigito = 9;
					break;

				// Any constant not listed above also keeps -1.
				default:
			}
		}

		// Inicia CPF vazio
		StringBuilder sb = new StringBuilder();

		// Without a region digit nothing is appended, so the method returns an empty string.
		if (ultimoDigito != -1) {
			// Cria um gerador de numero aleatorio em java
			Random r = new Random();

			// Gera os 8 digitos iniciais
			for (int i = 0; i < 8; i++) {
				sb.append(r.nextInt(10));
			}

			// 9o digito -> regiao fiscal do estado
			sb.append(ultimoDigito);

			// Reserva as posicoes dos dois DVs
			String cpf = sb.toString() + "00";

			// 1o passo calcula o 1o DV sobre os 9 digitos iniciais;
			// 2o passo calcula o 2o DV sobre os 9 digitos iniciais e o 1o DV
			int digitosAMenos = 2;
			// The "00" placeholder keeps the length at 11, so pass 1 sums 9 digits with weights 10
			// - i (10 to 2) and pass 2 sums 10 digits with weights 11 - i (11 to 2).
			int digitosCalculados = 10;
			for (int passos = 1; passos <= 2; passos++) {
				int soma = 0;

				for (int i = 0; i < (cpf.length() - digitosAMenos); i++) {
					int digito = cpf.charAt(i) - '0';
					// Soma o resultado da multiplicacao do digito pelo peso
					int multiplicacao = (digitosCalculados - i) * digito;
					soma += multiplicacao;
				}

				// Calcula o digito verificador
				int resto = 11 - (soma % 11);
				// A remainder of 0 or 1 gives 11 or 10 here, so the DV becomes 0 and stays one
				// digit.
				int dv = ((resto == 10) || (resto == 11)) ? 0 : resto;

				// Atualiza o CPF com o DV: 10o (passo 1) depois 11o (passo 2)
				sb.append(dv);

				// Coloca valor '0' na posicao do ultimo DV para simular algoritmo
				cpf = sb.toString() + "0";

				// The second pass includes the DV just appended, which replaced the first
				// placeholder.
				digitosAMenos = digitosAMenos - 1;
				digitosCalculados = digitosCalculados + 1;
			}
		}

		// 11 digits when a region was found, otherwise empty.
		return sb.toString();
	}

	/**
	 * Valida um CPF, sem m&aacute;scara.
	 * <p>
	 *
	 * Veja o algoritmo de c&aacute;lculo dos DVs na documenta&ccedil;&atilde;o da classe:
	 * {@link CpfValidator}.
	 * <p>
	 *
	 * O 1o d&iacute;gito verificador &eacute; calculado baseado nos 9 primeiros d&iacute;gitos
	 * e o 2o d&iacute;gito verificador &eacute; calculado baseado nos 9
	 * primeiros d&iacute;gitos e o primeiro DV.
	 *
	 * @param cpf
	 *            N&uacute;mero do CPF.
	 * @return Status da valida&ccedil;&atilde;o: OK, ERRO, TAMANHO, DV1 e DV2.
	 */
	public static CpfCnpjStatus validateCpf(final String cpf) {
		// Only null or blank input is DOC_ERROR; a masked CPF with dots or a hyphen gets DOC_SIZE
		// below.
		if ((cpf == null) || cpf.trim().isEmpty()) {
			return CpfCnpjStatus.DOC_ERROR;
		}

		/*
		 * Verifica se tem tamanho valido (se soh possui digitos) e se digitos
		 * verificadores sao validos
		 */
		if (!cpf.matches("\\d{11}")) {
			return CpfCnpjStatus.DOC_SIZE;
		}

		// Efetua calculo para o 1o. e 2o. DVs
		int digitosAMenos = 2;
		int digitosCalculados = 10;
		// The DV compared in each pass sits at index 9, then 10.
		int posicaoDV = 9;
		for (int passos = 1; passos <= 2; passos++) {
			int soma = 0;

			// Example 11144477735: pass 1 sums 1,1,1,4,4,4,7,7,7 with weights 10..2 to 162; 162 %
			// 11 = 8, 11 - 8 = 3. Pass 2 adds the 3 with weights 11..2 to 204; 204 % 11 = 6, 11 -
			// 6 = 5.
			for (int i = 0; i < (cpf.length() - digitosAMenos); i++) {
				int digito = cpf.charAt(i) - '0';
				// Soma o resultado da multiplicacao do digito pelo peso
				int multiplicacao = (digitosCalculados - i) * digito;
				soma += multiplicacao;
			}

			// Calcula o digito verificador
			int resto = 11 - (soma % 11);
			int dv = ((resto == 10) || (resto == 11)) ? 0 : resto;

			// Testa se DV e' o mesmo que o digitado na sequencia do CPF
			if (dv != (cpf.charAt(posicaoDV) - '0')) {
				// Dados ok, porem DV nao bateu
				if (passos == 1) {
					// A wrong first DV is reported without checking the second.
					return CpfCnpjStatus.DOC_DV1;
				}
				return CpfCnpjStatus.DOC_DV2;
			}

			digitosAMenos = digitosAMenos - 1;
			digitosCalculados = digitosCalculados + 1;
			posicaoDV = posicaoDV + 1;
		}

		// Doc. OK
		return CpfCnpjStatus.DOC_OK;
	}
}
