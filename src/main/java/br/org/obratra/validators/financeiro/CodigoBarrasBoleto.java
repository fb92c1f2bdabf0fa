package br.org.obratra.validators.financeiro;

import br.org.obratra.validators.types.financeiro.Banco;
import br.org.obratra.validators.utils.Modulus;

import java.math.BigDecimal;

public class CodigoBarrasBoleto {

	private static int CB_LENGTH = 44;
	private static String CB_IS_NUMBER_PATTERN = new StringBuilder("[0-9]{").append(CB_LENGTH).append("}").toString();
	private static String CB_ALL_ZEROS_PATTERN = new StringBuilder("[0]{").append(CB_LENGTH).append("}").toString();

	/**
	 * Groups of 3, 1, 1, 4, 10, 1, 7, 2 and 15 digits: bank, moeda, DV, fator, valor, then the
	 * campo livre.
	 */
	private static final String CB_REGEX = "(\\d{3})(\\d)(\\d)(\\d{4})(\\d{10})(\\d)(\\d{7})(\\d{2})(\\d{15})";
	private static final String CB_FMT = "$1 $2 $3 $4 $5 $6 $7 $8 $9";

	/**
	 * The bar code carries the same fields as the linha digitável of the same boleto, which also
	 * computes the general DV.
	 */
	private final LinhaDigitavelBoleto linhaDigitavel;

	private CodigoBarrasBoleto(CodigoBarrasBoleto.Builder builder) {
		linhaDigitavel = builder.linhaDigitavel.build();
	}

	public LinhaDigitavelBoleto getLinhaDigitavel() {
		return this.linhaDigitavel;
	}

	public static boolean validate(String codigoBarras) {
		if (codigoBarras == null || !codigoBarras.matches(CB_IS_NUMBER_PATTERN)) {
			return false;
		}
		// The general DV at position 4 is taken over the other 43 digits, which are already in the
		// order of generateDV. The all-zero code sums to 0 and so has DV 0.
		int dvc = Modulus.Mod11(new StringBuilder().append(codigoBarras.substring(0, 4)).append(codigoBarras.substring(5)).toString());
		return dvc == (codigoBarras.charAt(4) - '0');
	}

	public String format() {
		return toString().replaceAll(CB_REGEX, CB_FMT);
	}

	@Override
	public String toString() {
		return new StringBuilder().append(linhaDigitavel.banco().bancoType()).append(linhaDigitavel.moeda()).append(linhaDigitavel.dv()).append(linhaDigitavel.fatorVencto()).append(linhaDigitavel.valor()).append(linhaDigitavel.campoLivre1()).append(linhaDigitavel.campoLivre2()).append(linhaDigitavel.campoLivre3()).toString();
	}

	public static class Builder {
		/**
		 * The setters hand on to the linha digitável's, so they check the same things.
		 */
		private final LinhaDigitavelBoleto.Builder linhaDigitavel = new LinhaDigitavelBoleto.Builder();

		/**
		 * All-zero defaults, those of LinhaDigitavelBoleto.Builder().
		 */
		public Builder() {
		}

		/**
		 * This parses and checks a 44-digit bar code. Layout: bank 0-3, currency 3, DV 4, due
		 * factor 5-9, amount 9-19, campo livre 19-44.
		 */
		public Builder(String codigoBarras) {
			if (!validate(codigoBarras)) {
				throw new IllegalArgumentException(new StringBuilder("Código de Barras inválido [").append(codigoBarras).append("]").toString());
			}
			// The all-zero code is the default, which the moeda and fator setters would refuse.
			if (!codigoBarras.matches(CB_ALL_ZEROS_PATTERN)) {
				this.banco(Banco.fromValue(codigoBarras.substring(0, 3)));
				this.moeda(codigoBarras.substring(3, 4));
				this.fatorVencto(codigoBarras.substring(5, 9));
				this.valor(codigoBarras.substring(9, 19));
				this.campoLivre(codigoBarras.substring(19));
			}
		}

		public Builder banco(Banco banco) {
			linhaDigitavel.banco(banco);
			return this;
		}

		public Builder banco(Integer banco) {
			linhaDigitavel.banco(banco);
			return this;
		}

		public Builder moeda(String moeda) {
			linhaDigitavel.moeda(moeda);
			return this;
		}

		public Builder moeda(Integer moeda) {
			linhaDigitavel.moeda(moeda);
			return this;
		}

		public Builder fatorVencto(String fatorVencto) {
			linhaDigitavel.fatorVencto(fatorVencto);
			return this;
		}

		public Builder fatorVencto(Integer fatorVencto) {
			linhaDigitavel.fatorVencto(fatorVencto);
			return this;
		}

		public Builder valor(String valor) {
			linhaDigitavel.valor(valor);
			return this;
		}

		public Builder valor(BigDecimal valor) {
			linhaDigitavel.valor(valor);
			return this;
		}

		/**
		 * The 25 digits are split 5/10/10 into the linha digitável's three fields.
		 */
		public Builder campoLivre(String campoLivre) {
			linhaDigitavel.campoLivre1(campoLivre.substring(0, 5)).campoLivre2(campoLivre.substring(5, 15)).campoLivre3(campoLivre.substring(15));
			return this;
		}

		public CodigoBarrasBoleto build() {
			return new CodigoBarrasBoleto(this);
		}
	}
}
