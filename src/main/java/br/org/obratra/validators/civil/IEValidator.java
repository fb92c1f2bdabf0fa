/*
 * Validates and generates Brazilian state registration numbers (Inscrição Estadual), with a
 * validateIE/generateIE pair for each state. Everything is static, and the only shared state is
 * constant regex strings. A validator usually returns IE_ERROR for null or blank input and IE_SIZE
 * when the state's digits-only pattern fails. It then recomputes each check digit from a weighted
 * digit sum, most often modulo 11, and answers IE_OK, IE_DV, or IE_DV1/IE_DV2 for layouts with two
 * check digits. Acre, Pernambuco and Rondônia have a dispatcher that picks the layout by length,
 * and the small enums pick the layout for the matching generator overload. Each generator draws
 * body digits from a fresh java.util.Random and appends check digits using the same arithmetic as
 * its validator.
 */
package br.org.obratra.validators.civil;

import br.org.obratra.validators.types.civil.IEStatus;

import static br.org.obratra.validators.types.civil.IEStatus.*;

import java.util.Random;

/**
 * Métodos para validação e geração de Inscrição Estadual
 */
public final class IEValidator {

	/**
	 * Upper bound for the Rio Grande do Sul generator's three-digit prefix: nextInt(497) + 1 gives
	 * 1 to 497, which "%03d" pads, so 7 becomes "007".
	 */
	private static final int TOTAL_MUNICIPIOS_RS = 497;

	// VALIDAÇÃO DE EXPRESSÕES REGULARES POR ESTADO
	private static final String IE_AC9_REGEX = "^(\\d{9})$";
	private static final String IE_AC13_REGEX = "^(\\d{13})$";

	/**
	 * Nine digits: the prefix 24, then one of 0, 3, 5, 7 or 8, then six digits. generateIEAlagoas
	 * draws its third digit from the same five values.
	 */
	private static final String IE_AL_REGEX = "^24(0|3|5|7|8)([0-9]{6})$";

	/**
	 * Nine digits starting with 03; the validator folds that fixed prefix into a constant instead
	 * of reading it.
	 */
	private static final String IE_AP_REGEX = "^(03([0-9]{7}))$";

	private static final String IE_AM_REGEX = "^([0-9]{9})$";

	private static final String IE_BA8_REGEX = "^([0-9]{8})$";
	private static final String IE_BA9_REGEX = "^([0-9]{9})$";

	private static final String IE_CE_REGEX = "^([0-9]{9})$";

	/**
	 * Thirteen digits starting with 07, where indices 11 and 12 are the two check digits.
	 */
	private static final String IE_DF_REGEX = "^(07([0-9]{11}))$";

	private static final String IE_ES_REGEX = "^([0-9]{9})$";

	/**
	 * Nine digits whose first two are 10, 11 or 15.
	 */
	private static final String IE_GO_REGEX = "^(((10)|(11)|(15))([0-9]{7}))$";

	private static final String IE_MA_REGEX = "^((12)([0-9]{7}))$";

	private static final String IE_MT_REGEX = "^([0-9]{11})$";

	private static final String IE_MS_REGEX = "^((28)([0-9]{7}))$";

	private static final String IE_MG_REGEX = "^([0-9]{13})$";

	private static final String IE_PA_REGEX = "^((15)([0-9]{7}))$";

	private static final String IE_PB_REGEX = "^([0-9]{9})$";

	private static final String IE_PR_REGEX = "^([0-9]{10})$";

	private static final String IE_PE9_REGEX = "^([0-9]{9})$";
	private static final String IE_PE14_REGEX = "^([0-9]{14})$";

	private static final String IE_PI_REGEX = "^([0-9]{9}$)";

	private static final String IE_RJ_REGEX = "^([0-9]{8})$";

	/**
	 * Both Rio Grande do Norte layouts start with 20; the validator accepts either one and tells
	 * them apart by length.
	 */
	private static final String IE_RN9_REGEX = "^((20)([0-9]{7}))$";
	private static final String IE_RN10_REGEX = "^((20)([0-9]{8}))$";

	private static final String IE_RS_REGEX = "^([0-9]{10})$";
	private static final String MUN_RS_REGEX = "^((([0-9]{3})|(2[0-9]{2})|(3[0-9]{2})|(4[0-9][0-7]))([0-9]{7}))$";

	/**
	 * Nine digits starting with 101. Only the digits after that prefix enter the check sum.
	 */
	private static final String IE_RO9_REGEX = "^((101)[0-9]{6})$";
	private static final String IE_RO14_REGEX = "^([0-9]{14})$";

	private static final String IE_RR_REGEX = "^((24)([0-9]{7}))$";

	private static final String IE_SC_REGEX = "^([0-9]{9})$";

	private static final String IE_SP_REGEX = "^([0-9]{12})$";
	/**
	 * The letter P in either case followed by twelve digits, for thirteen characters in all.
	 */
	private static final String IE_SPP_REGEX = "^((P|p)([0-9]{12}))$";

	private static final String IE_SE_REGEX = "^([0-9]{9})$";

	/**
	 * Eleven digits where indices 2 and 3 must be 01, 02, 03 or 99. The validator removes those
	 * two before weighting.
	 */
	private static final String IE_TO_REGEX = "^(([0-9]{2})(01|02|03|99)([0-9]{7}))$";

	/**
	 * Selects the layout for generateIEAcre(IEAcre); the no-argument overload passes IE_ACRE_13.
	 * The other three enums work the same way, and their no-argument overloads pick the 10-, 14-
	 * and 14-digit layouts.
	 */
	public static enum IEAcre {
		IE_ACRE_9, IE_ACRE_13;
	}

	public static enum IERioGrandeNorte {
		IE_RIO_GRANDE_NORTE_9, IE_RIO_GRANDE_NORTE_10;
	}

	public static enum IEPernambuco {
		IE_PERNAMBUCO_9, IE_PERNAMBUCO_14;
	}

	public static enum IERondônia {
		IE_RONDÔNIA_9, IE_RONDÔNIA_14;
	}

	/**
	 * Dispatches on length alone. A string matching neither the 9- nor the 13-digit pattern
	 * returns IE_ERROR here, whereas the specific validators would return IE_SIZE.
	 */
	public static IEStatus validateIEAcre(String ie) {
		if (ie == null || ie.isEmpty()) {
			return IE_ERROR;
		}
		if (ie.matches(IE_AC9_REGEX)) {
			return validateIEAcre9(ie);
		}
		if (ie.matches(IE_AC13_REGEX)) {
			return validateIEAcre13(ie);
		}
		return IEStatus.IE_ERROR;
	}

	/**
	 * Weights 9 down to 2 over the first eight digits. A remainder below 2 gives check digit 0,
	 * otherwise 11 - remainder. For 01234567 the sum is 112, 112 % 11 = 2, and the digit is 9,
	 * giving 012345679.
	 */
	public static IEStatus validateIEAcre9(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_AC9_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		// This case throws IllegalArgumentException instead of returning a status, so callers must
		// catch it. generateIEAcre9 never produces a 00 here.
		if (ie.charAt(2) == '0' && ie.charAt(3) == '0') {
			// testa municipio
			throw new IllegalArgumentException("Acre9 IE: município inválido");
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';
			soma += digito * (9 - i);
		}
		int resto = soma % 11;
		int dv = resto < 2 ? 0 : 11 - resto;

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	/**
	 * Two passes over one running sum. Pass 1 weights the first 11 digits 4,3,2,9,8,7,6,5,4,3,2
	 * and checks index 11. Pass 2 weights the first 12 digits, starting at 5 and wrapping from 2
	 * back to 9, and checks index 12.
	 */
	public static IEStatus validateIEAcre13(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_AC13_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		int peso = 4;
		int digitosAMenos = 2;

		for (int passo = 1; passo <= 2; passo++) {

			for (int i = 0; i < ie.length() - digitosAMenos; i++) {
				int digito = ie.charAt(i) - '0';
				soma += digito * (peso--);
				if (peso < 2) {
					peso = 9;
				}
			}

			// sobra falls in 1..11. It is 11 when the sum is divisible by 11 and 10 when the
			// remainder is 1, and both cases map to check digit 0.
			int sobra = 11 - soma % 11;
			int dv = sobra != 10 && sobra != 11 ? sobra : 0;

			if (passo == 1) {
				if (ie.charAt(11) - '0' != dv) {
					return IE_DV1;
				}
			} else {
				if (ie.charAt(12) - '0' != dv) {
					return IE_DV2;
				}
			}

			// Reset for pass 2: the sum starts over, weighting begins at 5, and one more digit
			// (the first check digit) is included.
			soma = 0;
			peso = 5;
			digitosAMenos = 1;
		}

		return IE_OK;
	}

	public static String generateIEAcre() {
		return generateIEAcre(IEAcre.IE_ACRE_13);
	}

	public static String generateIEAcre(IEAcre ieAcre) {
		if (ieAcre == IEAcre.IE_ACRE_9) {
			return generateIEAcre9();
		}
		return generateIEAcre13();
	}

	/**
	 * Produces eight random digits plus one check digit. A 0 drawn at index 2 or 3 is raised to 1,
	 * so that pair is never 00, the case validateIEAcre9 throws on.
	 */
	public static String generateIEAcre9() {
		StringBuilder sb = new StringBuilder();

		Random r = new Random();
		int n = 0;
		for (int i = 0; i < 8; i++) {
			n = r.nextInt(10);

			if (i == 2 || i == 3) {
				if (n == 0) {
					n++;
				}
			}
			sb.append(n);
		}

		String ie = sb.toString();

		int soma = 0;
		// Same weights 9..2 as validateIEAcre9. The loop runs over all eight body digits because
		// the check digit has not been appended yet.
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int resto = soma % 11;
		sb.append(resto < 2 ? 0 : 11 - resto);

		return sb.toString();
	}

	/**
	 * Starts from 11 random digits. Pass 1 appends the first check digit, and pass 2 sums all 12
	 * digits to append the second.
	 */
	public static String generateIEAcre13() {
		StringBuilder sb = new StringBuilder();

		Random r = new Random();
		for (int i = 0; i < 11; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		int peso = 4;
		for (int passo = 1; passo <= 2; passo++) {

			for (int i = 0; i < ie.length(); i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (peso--);
				if (peso < 2) {
					peso = 9;
				}
			}

			int sobra = 11 - soma % 11;
			int dv = sobra != 10 && sobra != 11 ? sobra : 0;
			sb.append(dv);

			// Refreshing ie lets pass 2 include the digit just appended; without it the second sum
			// would cover only 11 digits.
			ie = sb.toString();

			soma = 0;
			peso = 5;
		}

		return sb.toString();
	}

	/**
	 * The sum starts at 50, which equals the fixed prefix 24 weighted 9 and 8 (2*9 + 4*8). The
	 * loop then weights indices 2..7 by 7 down to 2. The sum is multiplied by 10 before taking mod
	 * 11, and a result of 10 becomes 0.
	 */
	public static IEStatus validateIEAlagoas(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_AL_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 50;
		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		// Example: 240000000 leaves the sum at 50, 500 % 11 = 5, so the check digit is 5 and
		// 240000005 is valid.
		int resto = (soma * 10) % 11;
		int dv = (resto == 10) ? 0 : resto;

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;

	}

	public static String generateIEAlagoas() {
		// Mirrors the third-digit choices allowed by IE_AL_REGEX, so every generated number passes
		// the pattern.
		int[] TIPO_EMPRESA = { 0, 3, 5, 7, 8 };

		StringBuilder sb = new StringBuilder("24");

		Random r = new Random();
		sb.append(TIPO_EMPRESA[r.nextInt(5)]);

		for (int i = 0; i < 5; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 50;
		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int resto = (soma * 10) % 11;
		sb.append(resto == 10 ? 0 : resto);

		return sb.toString();
	}

	/**
	 * The eight-digit prefix selects p (added to the sum) and d (the digit used when sobra is 11)
	 * by range. compareTo on equal-length digit strings orders them the same way as numbers. The
	 * fixed 03 weighted 9 and 8 contributes 24, and indices 2..7 get weights 7..2. A sobra of 10
	 * becomes 0.
	 */
	public static IEStatus validateIEAmapá(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_AP_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		String ieBase = ie.substring(0, ie.length() - 1);
		int p = 5;
		int d = 0;
		// Ranges are tested from the highest threshold down, so a prefix at or above 03019023
		// never reaches the second branch.
		if (ieBase.compareTo("03019023") >= 0) {
			p = 0;
			d = 0;
		} else if (ieBase.compareTo("03017001") >= 0) {
			p = 9;
			d = 1;
		}

		int soma = p + 24;
		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int sobra = 11 - (soma % 11);
		int dv = 0;

		if (sobra == 10) {
			dv = 0;
		} else if (sobra == 11) {
			dv = d;
		} else {
			dv = sobra;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	/**
	 * Uses the same range thresholds as validateIEAmapá, applied to the eight-digit body before
	 * the check digit is appended.
	 */
	public static String generateIEAmapá() {

		StringBuilder sb = new StringBuilder("03");

		Random r = new Random();
		int p = 5;
		int d = 0;
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();
		if (ie.compareTo("03019023") >= 0) {
			p = 0;
			d = 0;
		} else if (ie.compareTo("03017001") >= 0) {
			p = 9;
			d = 1;
		}

		int soma = p + 24;
		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int sobra = 11 - (soma % 11);
		int dv = 0;

		if (sobra == 10) {
			dv = 0;
		} else if (sobra == 11) {
			dv = d;
		} else {
			dv = sobra;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Weights 9..2 over the first eight digits. A sum below 11 gives 11 - sum directly, so a sum
	 * of 3 gives 8. Otherwise a remainder of 0 or 1 gives 0, and anything else gives 11 -
	 * remainder.
	 */
	public static IEStatus validateIEAmazonas(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_AM_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}
		int dv = 0;
		if (soma < 11) {
			dv = 11 - soma;
		} else {
			int resto = soma % 11;
			dv = resto <= 1 ? 0 : 11 - resto;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEAmazonas() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 0;
		if (soma < 11) {
			dv = 11 - soma;
		} else {
			int resto = soma % 11;
			dv = resto <= 1 ? 0 : 11 - resto;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Accepts 8 or 9 digits. The modulus depends on the first digit: 0-5 or 8 uses mod 10 (digit =
	 * 10 - sum % 10, or 0), and any other digit uses mod 11 (a remainder of 0 or 1 gives 0, else
	 * 11 - remainder). The last digit is checked first and reported as IE_DV2; the one before it
	 * is reported as IE_DV1.
	 */
	public static IEStatus validateIEBahia(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_BA8_REGEX) && !ie.matches(IE_BA9_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		final int tamanho = ie.length();
		char[] iev = ie.toCharArray();

		// For 8 digits, pass 1 weights indices 0..5 by 7..2 and checks index 7. Pass 2 then
		// weights indices 0..6 by 8..2.
		int peso = tamanho == 8 ? 7 : 8;
		int digitoAMenos = 2;

		for (int passos = 1; passos <= 2; passos++) {
			int soma = 0;
			int dv;

			for (int i = 0; i < iev.length - digitoAMenos; i++) {
				int digito = iev[i] - '0';

				soma += digito * (peso--);
			}

			int primeiroDigito = iev[0] - '0';
			if (primeiroDigito >= 0 && primeiroDigito <= 5 || primeiroDigito == 8) {
				soma = soma % 10;
				if (soma == 0) {
					dv = 0;
				} else {
					dv = 10 - soma;
				}

			} else {
				soma = soma % 11;
				if (soma == 0 || soma == 1) {
					dv = 0;
				} else {
					dv = 11 - soma;
				}
			}

			int posicaoDV;
			if (passos == 1) {
				posicaoDV = tamanho == 8 ? 7 : 8;
			} else {
				posicaoDV = tamanho == 8 ? 6 : 7;
			}

			if (ie.charAt(posicaoDV) - '0' != dv) {
				return passos == 1 ? IE_DV2 : IE_DV1;
			}

			// Copies the verified last digit into the slot before it, so the pass 2 sum covers the
			// body plus the last check digit rather than the digit it is verifying.
			if (tamanho == 8) {
				iev[6] = iev[7];
			} else {
				iev[7] = iev[8];
			}

			digitoAMenos--;

			peso = tamanho == 8 ? 8 : 9;

		}

		return IE_OK;
	}

	/**
	 * The array is fixed at eight characters, so output is always the 8-digit layout. Six random
	 * digits are followed by two '0' placeholders that the passes overwrite.
	 */
	public static String generateIEBahia() {
		Random r = new Random();

		char[] iev = new char[8];
		int digitoAMenos = 2;
		int i = 0;

		for (; i < 6;) {
			iev[i++] = (char) (r.nextInt(10) + '0');
		}
		iev[i++] = '0';
		iev[i] = '0';

		final int tamanho = iev.length;
		int peso = tamanho == 8 ? 7 : 8;

		for (int passos = 1; passos <= 2; passos++) {
			int soma = 0;
			int dv;
			int posicao;

			for (i = 0; i < iev.length - digitoAMenos; i++) {
				int digito = iev[i] - '0';

				soma += digito * (peso--);
			}

			// The first random digit picks mod 10 or mod 11 in the same way as validateIEBahia, so
			// the two must change together.
			int primeiroDigito = iev[0] - '0';
			if (primeiroDigito >= 0 && primeiroDigito <= 5 || primeiroDigito == 8) {
				soma = soma % 10;
				if (soma == 0) {
					if (passos == 1) {
						if (tamanho == 8) {
							posicao = 7;
						} else {
							posicao = 8;
						}
					} else {
						if (tamanho == 8) {
							posicao = 6;
						} else {
							posicao = 7;
						}
					}

					iev[posicao] = '0';
				} else {
					dv = 10 - soma;
					if (passos == 1) {
						if (tamanho == 8) {
							posicao = 7;
						} else {
							posicao = 8;
						}
					} else {
						if (tamanho == 8) {
							posicao = 6;
						} else {
							posicao = 7;
						}
					}

					iev[posicao] = (char) (dv + '0');
				}

			} else {
				soma = soma % 11;
				if (soma == 0 || soma == 1) {
					if (passos == 1) {
						if (tamanho == 8) {
							posicao = 7;
						} else {
							posicao = 8;
						}
					} else {
						if (tamanho == 8) {
							posicao = 6;
						} else {
							posicao = 7;
						}
					}

					iev[posicao] = '0';
				} else {
					dv = 11 - soma;
					if (passos == 1) {
						if (tamanho == 8) {
							posicao = 7;
						} else {
							posicao = 8;
						}
					} else {
						if (tamanho == 8) {
							posicao = 6;
						} else {
							posicao = 7;
						}
					}

					iev[posicao] = (char) (dv + '0');
				}
			}

			// Only after pass 1: the new last digit is moved into index 6 so pass 2 weights it.
			// Pass 2 then overwrites index 6 with its own result.
			if (passos == 1) {
				if (tamanho == 8) {
					iev[6] = iev[7];
				} else {
					iev[7] = iev[8];
				}
			}

			digitoAMenos--;

			peso = tamanho == 8 ? 8 : 9;
		}

		return new String(iev);
	}

	/**
	 * Weights 9..2 with check digit 11 - remainder, where 10 or 11 becomes 0. Example: 06000150
	 * sums to 48 + 4 + 15 = 67, 67 % 11 = 1, and 11 - 1 = 10 becomes 0.
	 */
	public static IEStatus validateIECeará(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_CE_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}
		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIECeará() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		soma = 11 - (soma % 11);

		if (soma == 10 || soma == 11) {
			sb.append(0);
		} else {
			sb.append(soma);
		}

		return sb.toString();

	}

	/**
	 * Pass 1 weights the first 11 digits 4,3,2,9,...,2 and checks index 11. Pass 2 weights the
	 * first 12 digits 5,4,3,2,9,...,2 and checks index 12. posicaoDV and digitosAMenos both move
	 * by one between passes.
	 */
	public static IEStatus validateIEDistritoFederal(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_DF_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int dv;
		int digitosAMenos = 2;
		int posicaoDV = 11;
		int peso = 4;

		for (int passo = 1; passo <= 2; passo++) {

			// The sum is declared inside the loop, so each pass starts from zero without an
			// explicit reset.
			int soma = 0;
			for (int i = 0; i < ie.length() - digitosAMenos; i++) {
				int digito = ie.charAt(i) - '0';
				soma += digito * (peso--);
				if (peso < 2) {
					peso = 9;
				}
			}

			dv = 11 - (soma % 11);
			dv = (dv == 10 || dv == 11) ? 0 : dv;
			if (dv != ie.charAt(posicaoDV) - '0') {
				return passo == 1 ? IE_DV1 : IE_DV2;
			}

			digitosAMenos--;
			posicaoDV++;
			peso = 5;
		}

		return IE_OK;
	}

	/**
	 * Builds 07, then six random digits, then the fixed 001, giving 11 digits before the two check
	 * digits. Every generated number therefore has 001 at indices 8 to 10.
	 */
	public static String generateIEDistritoFederal() {

		StringBuffer sb = new StringBuffer("07");

		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}
		sb.append("001");

		String ie = sb.toString();

		int peso = 4;
		for (int passo = 1; passo <= 2; passo++) {

			int soma = 0;
			for (int i = 0; i < ie.length(); i++) {
				int digito = ie.charAt(i) - '0';
				soma += digito * (peso--);
				if (peso < 2) {
					peso = 9;
				}
			}

			int dv = 11 - (soma % 11);
			dv = (dv == 10 || dv == 11) ? 0 : dv;

			sb.append(dv);

			ie = sb.toString();

			peso = 5;
		}

		return sb.toString();
	}

	/**
	 * Same rule as validateIEAcre9: weights 9..2, with a remainder below 2 giving 0 and otherwise
	 * 11 - remainder.
	 */
	public static IEStatus validateIEEspíritoSanto(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_ES_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = soma % 11;
		if (dv < 2) {
			dv = 0;
		} else {
			dv = 11 - dv;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEEspíritoSanto() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int resto = soma % 11;
		if (resto < 2) {
			sb.append(0);
		} else {
			sb.append(11 - resto);
		}

		return sb.toString();

	}

	/**
	 * When the first eight digits are exactly 11094402, the check digit must be 0 and the sum is
	 * skipped. Otherwise weights run 9..2. A remainder of 0 gives 0. A remainder of 1 gives 1 only
	 * when the prefix lies between 10103105 and 10119997 inclusive (equal-length strings, so
	 * lexicographic order equals numeric order) and gives 0 otherwise. Any other remainder gives
	 * 11 - remainder.
	 */
	public static IEStatus validateIEGoiás(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_GO_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int dv = 0;

		if ("11094402".compareTo(ie.substring(0, 8)) == 0) {
			dv = 0;
		} else {
			int soma = 0;
			for (int i = 0; i < ie.length() - 1; i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (9 - i);
			}

			int resto = soma % 11;

			if (resto == 0) {
				dv = 0;
			} else if (resto == 1) {
				String subIE = ie.substring(0, 8);
				if (subIE.compareTo("10103105") >= 0 && subIE.compareTo("10119997") <= 0) {
					dv = 1;
				} else {
					dv = 0;
				}
			} else {
				dv = 11 - resto;
			}
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEGoiás() {
		int[] PREFIXOS = { 10, 11, 15 };

		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		sb.append(PREFIXOS[r.nextInt(3)]);
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		// Here ie is exactly the eight body digits, so comparing the whole string matches the
		// validator's substring(0, 8) comparison.
		if ("11094402".compareTo(ie) == 0) {
			sb.append(0);
		} else {
			int soma = 0;
			for (int i = 0; i < ie.length(); i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (9 - i);
			}

			int resto = soma % 11;

			if (resto == 0) {
				sb.append(0);
			} else if (resto == 1) {
				if (ie.compareTo("10103105") >= 0 && ie.compareTo("10119997") <= 0) {
					sb.append(1);
				} else {
					sb.append(0);
				}
			} else {
				sb.append(11 - resto);
			}
		}

		return sb.toString();
	}

	/**
	 * The sum starts at 25, which equals the fixed prefix 12 weighted 9 and 8 (1*9 + 2*8). Indices
	 * 2..7 get weights 7..2, and a remainder of 0 or 1 gives 0.
	 */
	public static IEStatus validateIEMaranhão(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_MA_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 25;
		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = soma % 11;
		if (dv == 0 || dv == 1) {
			dv = 0;
		} else {
			dv = 11 - dv;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEMaranhão() {
		StringBuffer sb = new StringBuffer("12");

		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 25;
		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = soma % 11;
		if (dv == 0 || dv == 1) {
			sb.append(0);
		} else {
			sb.append(11 - dv);
		}

		return sb.toString();
	}

	/**
	 * Eleven digits. The first ten are weighted 3,2,9,8,7,6,5,4,3,2, wrapping from 2 to 9, and the
	 * check digit sits at index 10.
	 */
	public static IEStatus validateIEMatoGrosso(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_MT_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		int peso = 3;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 9;
			}

		}

		int dv = soma % 11;
		if (dv == 0 || dv == 1) {
			dv = 0;
		} else {
			dv = 11 - dv;
		}

		return ie.charAt(10) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEMatoGrosso() {
		StringBuffer sb = new StringBuffer();
		Random r = new Random();
		for (int i = 0; i < 10; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		int peso = 3;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 9;
			}

		}

		int dv = soma % 11;
		if (dv == 0 || dv == 1) {
			sb.append(0);
		} else {
			sb.append(11 - dv);
		}

		return sb.toString();
	}

	/**
	 * Null or blank input returns IE_SIZE here, not IE_ERROR. The sum starts at 82, which equals
	 * the prefix 28 weighted 9 and 8 (2*9 + 8*8). A remainder of 0 or 1 (giving 11 or 10) yields
	 * 0.
	 */
	public static IEStatus validateIEMatoGrossoSul(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_SIZE;
		}

		if (!ie.matches(IE_MS_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 82;
		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int resto = soma % 11;
		int valor = 11 - resto;

		int dv = resto == 0 || valor > 9 ? 0 : valor;

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEMatoGrossoSul() {
		StringBuffer sb = new StringBuffer("28");

		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 82;
		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int resto = soma % 11;
		int valor = 11 - resto;

		if (resto == 0 || valor > 9) {
			sb.append(0);
		} else {
			sb.append(valor);
		}

		return sb.toString();
	}

	/**
	 * Thirteen digits with two check digits computed differently. The first digit works on a copy
	 * with '0' inserted after index 2, and the second digit works on the original 12 leading
	 * digits.
	 */
	public static IEStatus validateIEMinasGerais(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_MG_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		// cálculo do primeiro dígito
		StringBuilder sb = new StringBuilder(ie.substring(0, 3));
		sb.append('0');
		sb.append(ie.substring(3));

		char iev[] = sb.toString().toCharArray();

		sb = null;

		int soma = 0;

		int peso = 1;
		// The copy has 14 chars, so iev.length - 2 covers 12 of them: the first three digits, the
		// inserted zero, and digits 3..10. Weights alternate 1,2,1,2, and each product's decimal
		// digits are added, so 7*2 = 14 contributes 1 + 4 = 5.
		for (int i = 0; i < iev.length - 2; i++) {
			int digito = iev[i] - '0';

			int multiplicacao = digito * peso;
			soma += (multiplicacao / 10) + (multiplicacao % 10);

			if (peso == 1) {
				peso++;
			} else {
				peso--;
			}
		}

		int dv;
		// The digit is the gap to the next multiple of ten. A sum of 23 gives 30 - 23 = 7, and a
		// sum of 30 gives 40 - 30 = 10, which becomes 0.
		if (soma > 9) {
			dv = ((soma / 10) + 1) * 10 - soma;
			if (dv == 10) {
				dv = 0;
			}
		} else {
			dv = 10 - soma;
		}

		if (ie.charAt(11) - '0' != dv) {
			return IE_DV1;
		}

		// cálculo do segundo dígito
		soma = 0;
		// Weights for the first 12 original digits are 3,2,11,10,9,8,7,6,5,4,3,2, wrapping from 2
		// to 11. The check digit at index 12 uses the usual rule where a remainder of 0 or 1 gives
		// 0.
		peso = 3;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 11;
			}
		}

		dv = soma % 11;
		dv = (dv == 0 || dv == 1) ? 0 : 11 - dv;

		if (ie.charAt(12) - '0' != dv) {
			return IE_DV2;
		}

		return IE_OK;
	}

	/**
	 * Eleven random digits are drawn with a '0' appended before the fourth, which mirrors the
	 * validator's insertion. After the first check digit is appended, delete(3, 4) removes that
	 * zero, leaving the 12 digits the second pass weights.
	 */
	public static String generateIEMinasGerais() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 11; i++) {
			if (i == 3) {
				sb.append(0);
			}
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();
		int soma = 0;
		int peso = 1;

		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			int multiplicacao = digito * peso;
			soma += (multiplicacao / 10) + (multiplicacao % 10);

			if (peso == 1) {
				peso++;
			} else {
				peso--;
			}
		}

		int dv;
		if (soma > 9) {
			dv = ((soma / 10) + 1) * 10 - soma;
			if (dv > 9) {
				dv = 0;
			}
		} else {
			dv = 10 - soma;
		}

		sb.append(dv);
		sb.delete(3, 4);
		ie = sb.toString();

		// gerar segundo digito

		soma = 0;
		peso = 3;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 11;
			}
		}

		dv = soma % 11;
		dv = (dv == 0 || dv == 1) ? 0 : 11 - dv;

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * The sum starts at 49, which equals the fixed prefix 15 weighted 9 and 8 (1*9 + 5*8). Indices
	 * 2..7 get weights 7..2.
	 */
	public static IEStatus validateIEPará(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_PA_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 49;
		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = soma % 11;
		if (dv == 0 || dv == 1) {
			dv = 0;
		} else {
			dv = 11 - dv;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEPará() {
		StringBuffer sb = new StringBuffer("15");

		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 49;
		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = soma % 11;
		if (dv == 0 || dv == 1) {
			dv = 0;
		} else {
			dv = 11 - dv;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Standard rule: weights 9..2, check digit 11 - remainder, and 10 or 11 becomes 0.
	 */
	public static IEStatus validateIEParaíba(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_PB_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEParaiba() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Pass 1 weights the first 8 digits 3,2,7,6,5,4,3,2 and checks index 8. Pass 2 weights the
	 * first 9 digits 4,3,2,7,...,2 and checks index 9. Weights wrap from 2 back to 7.
	 */
	public static IEStatus validateIEParaná(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_PR_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int dv;
		int digitosAMenos = 2;
		int posicaoDV = 8;
		int peso = 3;

		for (int passo = 1; passo <= 2; passo++) {

			int soma = 0;
			for (int i = 0; i < ie.length() - digitosAMenos; i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (peso--);
				if (peso < 2) {
					peso = 7;
				}
			}

			int sobra = 11 - (soma % 11);
			if (sobra == 10 || sobra == 11) {
				sobra = 0;
			}

			dv = ie.charAt(posicaoDV) - '0';

			if (dv != sobra) {
				return passo == 1 ? IE_DV1 : IE_DV2;
			}

			digitosAMenos--;
			posicaoDV++;
			peso = 4;
		}

		return IE_OK;
	}

	public static String generateIEParaná() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int peso = 3;
		for (int passo = 1; passo <= 2; passo++) {

			int soma = 0;
			for (int i = 0; i < ie.length(); i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (peso--);
				if (peso < 2) {
					peso = 7;
				}
			}

			int sobra = 11 - (soma % 11);
			if (sobra == 10 || sobra == 11) {
				sobra = 0;
			}

			sb.append(sobra);

			if (passo == 1) {
				ie = sb.toString();
				peso = 4;
			}
		}

		return sb.toString();
	}

	/**
	 * Only checks for null; a blank or any other length matches neither pattern and returns
	 * IE_ERROR, never IE_SIZE.
	 */
	public static IEStatus validateIEPernambuco(String ie) {
		if (ie == null) {
			return IEStatus.IE_ERROR;
		}
		if (ie.matches(IE_PE9_REGEX)) {
			return validateIEPernambuco9(ie);
		}
		if (ie.matches(IE_PE14_REGEX)) {
			return validateIEPernambuco14(ie);
		}

		return IEStatus.IE_ERROR;
	}

	/**
	 * Pass 1 weights the first 7 digits 8..2 and checks index 7. Pass 2 weights the first 8 digits
	 * 9..2 and checks index 8. A remainder of 0 or 1 gives 0.
	 */
	public static IEStatus validateIEPernambuco9(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_PE9_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		int peso = 8;
		int digitosAMenos = 2;
		int posicaoDV = 7;

		for (int passo = 1; passo <= 2; passo++) {
			for (int i = 0; i < ie.length() - digitosAMenos; i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (peso--);
			}

			int resto = soma % 11;
			int dv = resto == 0 || resto == 1 ? 0 : 11 - resto;

			if (ie.charAt(posicaoDV) - '0' != dv) {
				return passo == 1 ? IE_DV1 : IE_DV2;
			}

			digitosAMenos--;

			peso = 9;
			posicaoDV = 8;
			// soma lives outside the loop, so it must be cleared here or pass 2 would include the
			// pass 1 total.
			soma = 0;
		}

		return IE_OK;
	}

	/**
	 * Weights on the first 13 digits are 5,4,3,2,1,9,8,7,6,5,4,3,2, wrapping below 1 rather than
	 * below 2. The digit is 11 - remainder minus 10 when above 9: a remainder of 0 gives 1, and a
	 * remainder of 1 gives 0.
	 */
	public static IEStatus validateIEPernambuco14(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_PE14_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		int peso = 5;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);
			if (peso < 1) {
				peso = 9;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv > 9) {
			dv = dv - 10;
		}

		return ie.charAt(13) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEPernambuco() {
		return generateIEPernambuco(IEPernambuco.IE_PERNAMBUCO_14);
	}

	public static String generateIEPernambuco(IEPernambuco iePernambuco) {
		if (iePernambuco == IEPernambuco.IE_PERNAMBUCO_9) {
			return generateIEPernambuco9();
		}
		return generateIEPernambuco14();
	}

	/**
	 * Seven random digits. After pass 1 appends a digit, ie, peso and soma are refreshed so pass 2
	 * weights all eight digits 9..2.
	 */
	public static String generateIEPernambuco9() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 7; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		int peso = 8;

		for (int passo = 1; passo <= 2; passo++) {
			for (int i = 0; i < ie.length(); i++) {
				int digito = ie.charAt(i) - '0';

				soma += digito * (peso--);
			}

			int resto = soma % 11;
			int dv = resto == 0 || resto == 1 ? 0 : 11 - resto;

			sb.append(dv);

			if (passo == 1) {
				ie = sb.toString();
				peso = 9;
				soma = 0;
			}
		}

		return sb.toString();
	}

	public static String generateIEPernambuco14() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 13; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		int peso = 5;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);
			if (peso < 1) {
				peso = 9;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv > 9) {
			dv = dv - 10;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Same weights 9..2 and 10/11-to-0 rule as Ceará and Paraíba.
	 */
	public static IEStatus validateIEPiauí(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_PI_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIEPiauí() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Eight digits. The first seven are weighted 2,7,6,5,4,3,2, wrapping from 2 to 7 after the
	 * very first digit, and the check digit is at index 7.
	 */
	public static IEStatus validateIERioJaneiro(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_RJ_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		int peso = 2;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 7;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(7) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIERioJaneiro() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 7; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		int peso = 2;

		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);
			if (peso < 2) {
				peso = 7;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	public static IEStatus validateIERioGrandeNorte(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_RN9_REGEX) && !ie.matches(IE_RN10_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		// The prefix 20 is weighted 9 and 8 in the 9-digit layout (18) and 10 and 9 in the 10-digit
		// one (20). The weight for index i is peso - i. After the prefix, the 9-digit layout gets 7
		// down to 2 and the 10-digit layout gets 8 down to 2.
		int soma = ie.length() == 9 ? 18 : 20;
		int peso = ie.length() == 9 ? 9 : 10;
		int posicaoDV = ie.length() == 9 ? 8 : 9;

		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso - i);
		}

		// Example: for 20000000x the sum stays 18, 180 % 11 = 4, so 200000004 is valid.
		soma *= 10;
		int dv = soma % 11;
		if (dv == 10) {
			dv = 0;
		}

		return ie.charAt(posicaoDV) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIERioGrandeNorte() {
		return generateIERioGrandeNorte(IERioGrandeNorte.IE_RIO_GRANDE_NORTE_10);
	}

	public static String generateIERioGrandeNorte(IERioGrandeNorte ieRN) {
		if (ieRN == IERioGrandeNorte.IE_RIO_GRANDE_NORTE_9) {
			return generateIERioGrandeNorte9();
		}
		return generateIERioGrandeNorte10();
	}

	public static String generateIERioGrandeNorte9() {
		StringBuffer sb = new StringBuffer("20");

		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		// 18 is the prefix 20 weighted 9 and 8, as in the validator's 9-digit case.
		int soma = 18;
		int peso = 9;

		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso - i);
		}

		soma *= 10;
		int dv = soma % 11;
		if (dv == 10) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	public static String generateIERioGrandeNorte10() {
		StringBuffer sb = new StringBuffer("20");

		Random r = new Random();
		for (int i = 0; i < 7; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		// 20 is the prefix 20 weighted 10 and 9 (2*10+0*9).
		int soma = 20;
		int peso = 10;

		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso - i);
		}

		soma *= 10;
		int dv = soma % 11;
		if (dv == 10) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Ten digits. A mismatch against MUN_RS_REGEX throws IllegalArgumentException instead of
	 * returning a status. The first nine digits are weighted 2,9,8,7,6,5,4,3,2, and the check
	 * digit is at index 9.
	 */
	public static IEStatus validateIERioGrandeSul(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_RS_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		if (!ie.matches(MUN_RS_REGEX)) {
			throw new IllegalArgumentException("Rio Grande do Sul: Município inválido");
		}

		int soma = 0;
		int peso = 2;
		for (int i = 0; i < ie.length() - 1; i++) {

			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 9;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(9) - '0' == dv ? IE_OK : IE_DV;
	}

	/**
	 * A padded prefix from 001 to 497 plus six random digits forms the nine-digit body, weighted
	 * exactly as in validateIERioGrandeSul.
	 */
	public static String generateIERioGrandeSul() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		sb.append(String.format("%03d", r.nextInt(TOTAL_MUNICIPIOS_RS) + 1));

		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();
		int soma = 0;
		int peso = 2;

		for (int i = 0; i < ie.length(); i++) {

			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);

			if (peso < 2) {
				peso = 9;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Only null is screened; any string matching neither the 101-prefixed 9-digit nor the 14-digit
	 * pattern returns IE_ERROR.
	 */
	public static IEStatus validateIERondônia(String ie) {
		if (ie == null) {
			return IEStatus.IE_ERROR;
		}
		if (ie.matches(IE_RO9_REGEX)) {
			return validateIERondônia9(ie);
		}
		if (ie.matches(IE_RO14_REGEX)) {
			return validateIERondônia14(ie);
		}

		return IEStatus.IE_ERROR;
	}

	/**
	 * Only indices 3..7 enter the sum, weighted 6..2 (9 - i), so the 101 prefix has no effect on
	 * the check digit.
	 */
	public static IEStatus validateIERondônia9(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_RO9_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 3; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	/**
	 * Weights on the first 13 digits are 6,5,4,3,2,9,8,7,6,5,4,3,2, and the check digit is at
	 * index 13.
	 */
	public static IEStatus validateIERondônia14(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_RO14_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		int peso = 6;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);
			if (peso < 2) {
				peso = 9;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(13) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIERondônia() {
		return generateIERondônia(IERondônia.IE_RONDÔNIA_14);
	}

	public static String generateIERondônia(IERondônia ieRondônia) {
		if (ieRondônia == IERondônia.IE_RONDÔNIA_9) {
			return generateIERondônia9();
		}
		return generateIERondônia14();
	}

	public static String generateIERondônia9() {
		// The prefix plus five random digits gives eight; the sum skips the prefix just as
		// validateIERondônia9 does.
		StringBuffer sb = new StringBuffer("101");

		Random r = new Random();
		for (int i = 0; i < 5; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 3; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	public static String generateIERondônia14() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 13; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		int peso = 6;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (peso--);
			if (peso < 2) {
				peso = 9;
			}
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * Weights ascend as i + 1, so indices 2..7 get 3..8. The sum starts at 10, which equals the
	 * prefix 24 weighted 1 and 2. The check digit is the sum mod 9 with no further mapping; for
	 * 24000000x the sum 10 gives 1.
	 */
	public static IEStatus validateIERorâima(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_RR_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 10;
		for (int i = 2; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';
			soma += digito * (i + 1);
		}

		int dv = soma % 9;

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIERorâima() {
		StringBuffer sb = new StringBuffer("24");

		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();
		int soma = 10;
		for (int i = 2; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';
			soma += digito * (i + 1);
		}

		sb.append(soma % 9);

		return sb.toString();
	}

	public static IEStatus validateIESantaCatarina(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_SC_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIESantaCatarina() {

		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	/**
	 * charAt(0) is safe here because blank input has already returned. A P/p prefix selects the
	 * 13-character form, where only one check digit (index 9) is verified. Digits 1..8 are
	 * weighted 1,3,4,5,6,7,8,10, and (sum % 11) % 10 turns a remainder of 10 into 0.
	 */
	public static IEStatus validateIESãoPaulo(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}
		final int[] PESOS = { 1, 3, 4, 5, 6, 7, 8, 10 };

		char primeiro = ie.charAt(0);

		if (primeiro == 'P' || primeiro == 'p') {
			if (!ie.matches(IE_SPP_REGEX)) {
				return IE_SIZE;
			}

			int soma = 0;
			for (int i = 1; i < ie.length() - 4; i++) {
				soma += (ie.charAt(i) - '0') * PESOS[i - 1];
			}

			int dv = (soma % 11) % 10;

			if (ie.charAt(9) - '0' != dv) {
				return IE_DV1;
			}

		} else {
			if (!ie.matches(IE_SP_REGEX)) {
				return IE_SIZE;
			}

			int soma = 0;
			// In the plain 12-digit form the first eight digits use the same PESOS, and the first
			// check digit sits at index 8.
			for (int i = 0; i < ie.length() - 4; i++) {
				soma += (ie.charAt(i) - '0') * PESOS[i];
			}

			int dv = (soma % 11) % 10;

			if (ie.charAt(8) - '0' != dv) {
				return IE_DV1;
			}

			// The second digit weights the first 11 digits 3,2,10,9,8,7,6,5,4,3,2, wrapping from 2
			// to 10, and is checked at index 11.
			int peso = 3;
			soma = 0;
			for (int i = 0; i < ie.length() - 1; i++) {
				soma += (ie.charAt(i) - '0') * (peso--);
				if (peso < 2) {
					peso = 10;
				}
			}

			dv = (soma % 11) % 10;
			if (ie.charAt(11) - '0' != dv) {
				return IE_DV2;
			}
		}

		return IE_OK;
	}

	/**
	 * Eight random digits, then the first check digit, then two more random digits, then the
	 * second check digit computed over all eleven, for twelve in total.
	 */
	public static String generateIESãoPaulo() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		final int[] PESOS = { 1, 3, 4, 5, 6, 7, 8, 10 };

		// primeiro dígito
		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			soma += (ie.charAt(i) - '0') * PESOS[i];
		}

		sb.append((soma % 11) % 10);

		// outros dois dígitos
		sb.append(r.nextInt(10));
		sb.append(r.nextInt(10));

		ie = sb.toString();

		// dígito verificador
		int peso = 3;
		soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			soma += (ie.charAt(i) - '0') * (peso--);
			if (peso < 2) {
				peso = 10;
			}
		}

		sb.append((soma % 11) % 10);

		return sb.toString();
	}

	/**
	 * Prefixing P shifts every index by one, so the first check digit lands at index 9, where the
	 * P branch of validateIESãoPaulo reads it.
	 */
	public static String generateIESãoPauloP() {
		StringBuilder sb = new StringBuilder("P");
		sb.append(generateIESãoPaulo());

		return sb.toString();
	}

	/**
	 * Standard rule: weights 9..2, with 10 or 11 becoming 0.
	 */
	public static IEStatus validateIESergipe(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_SE_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		int soma = 0;
		for (int i = 0; i < ie.length() - 1; i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(8) - '0' == dv ? IE_OK : IE_DV;
	}

	public static String generateIESergipe() {
		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			int digito = ie.charAt(i) - '0';

			soma += digito * (9 - i);
		}

		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		sb.append(dv);

		return sb.toString();
	}

	public static IEStatus validateIETocantins(String ie) {
		if (ie == null || ie.trim().isEmpty()) {
			return IEStatus.IE_ERROR;
		}

		if (!ie.matches(IE_TO_REGEX)) {
			return IEStatus.IE_SIZE;
		}

		// Dropping indices 2 and 3 leaves nine chars. The first eight are weighted 9..2, and the
		// check digit is read from index 10 of the original string.
		StringBuilder sb = new StringBuilder(ie.substring(0, 2));
		sb.append(ie.substring(4));
		char iev[] = sb.toString().toCharArray();

		int soma = 0;
		for (int i = 0; i < iev.length - 1; i++) {
			soma += (iev[i] - '0') * (9 - i);
		}

		int dv = 11 - (soma % 11);

		if (dv == 10 || dv == 11) {
			dv = 0;
		}

		return ie.charAt(10) - '0' == dv ? IE_OK : IE_DV;
	}

	/**
	 * The check sum is taken over the eight random digits before the two-digit code is inserted at
	 * index 2, which matches the validator removing that code.
	 */
	public static String generateIETocantins() {

		StringBuffer sb = new StringBuffer();

		Random r = new Random();
		for (int i = 0; i < 8; i++) {
			sb.append(r.nextInt(10));
		}

		String ie = sb.toString();

		int soma = 0;
		for (int i = 0; i < ie.length(); i++) {
			soma += (ie.charAt(i) - '0') * (9 - i);
		}

		// 01, 02 and 03 are octal literals equal to 1, 2 and 3; "%02d" restores the leading zero
		// when the code is inserted.
		int[] TIPO_EMPRESA = { 01, 02, 03, 99 };

		// insere 01, 02, 03 ou 99 após os dois primeiros dígitos
		sb.insert(2, String.format("%02d", TIPO_EMPRESA[r.nextInt(4)]));
		int dv = 11 - (soma % 11);
		if (dv == 10 || dv == 11) {
			dv = 0;
		}
		sb.append(dv);

		return sb.toString();
	}

}
