/*
 * Models, checks and builds a 47-digit typeable line made of a bank code, a currency digit, three
 * free fields each followed by a Mod10 check digit, a general Mod11 check digit, a due-date factor
 * and a value. The static validate reports the first problem as a status code without building
 * anything. Builder(String) parses the same positions and throws IllegalArgumentException at the
 * first bad check digit, while the no-argument Builder and its setters assemble a line from parts.
 * build() hands the Builder to the private constructor, which recomputes every check digit from
 * the fields. The instance can then render itself as plain digits, as a grouped display string or
 * as a bar code.
 */
package br.org.obratra.validators.financeiro;

import br.org.obratra.validators.types.financeiro.Banco;
import br.org.obratra.validators.utils.Modulus;

import java.math.BigDecimal;

public class LinhaDigitavelBoleto {
	/**
	 * Result of validate: LD_OK is 0 and each failure has its own negative code, so callers can
	 * test getValue() < 0 or compare against a constant; LD_DV1 to LD_DV3 name the block check
	 * digits and LD_DV the general one.
	 */
	public enum LinhaDigitavelStatus {
		LD_ERROR(-6), LD_SIZE(-5), LD_DV3(-4), LD_DV2(-3), LD_DV1(-2), LD_DV(-1), LD_OK(0);

		private final Integer value;

		private LinhaDigitavelStatus(int value) {
			this.value = value;
		}

		public Integer getValue(){
			return value;
		}
	}

	/**
	 * Character layout used by validate, Builder(String) and toString: 0-2 bank, 3 currency, 4-8
	 * first free field, 9 its check digit, 10-19 second free field, 20 its check digit, 21-30
	 * third free field, 31 its check digit, 32 general check digit, 33-36 due factor, 37-46 value.
	 */
	private static int LD_LENGTH = 47;
	/**
	 * String.matches must cover the whole input, so these patterns also require exactly 47
	 * characters; any string matching the all-zero pattern also matches the digit pattern.
	 */
	private static String LD_IS_NUMBER_PATTERN = new StringBuilder("[0-9]{").append(LD_LENGTH).append("}").toString();
	private static String LD_ALL_ZEROS_PATTERN = new StringBuilder("[0]{").append(LD_LENGTH).append("}").toString();

	private Banco banco;
	private String moeda;
	private String campoLivre1;
	private Integer dv1;
	private String campoLivre2;
	private Integer dv2;
	private String campoLivre3;
	private Integer dv3;
	private Integer dv;
	private String fatorVencto;
	private String valor;
    
	private LinhaDigitavelBoleto(LinhaDigitavelBoleto.Builder builder) {
		banco = builder.banco;
		moeda = builder.moeda;
		campoLivre1 = builder.campoLivre1;
		campoLivre2 = builder.campoLivre2;
		campoLivre3 = builder.campoLivre3;
		fatorVencto = builder.fatorVencto;
		valor = builder.valor;
        // Check digits are always recomputed from the copied fields; the Builder's dv fields are
        // not read here. banco must not be null, since bancoType() is called on it.
        dv1 = Modulus.Mod10(new StringBuilder().append(banco.bancoType()).append(moeda).append(campoLivre1).toString());
        dv2 = Modulus.Mod10(campoLivre2);
        dv3 = Modulus.Mod10(campoLivre3);
        // Uses this class's generateDV, so the fields above must already be assigned.
        dv = generateDV();
	}

	public Banco banco() {
		return this.banco;
	}
	
	public String moeda() {
		return this.moeda;
	}
	
	public String campoLivre1() {
		return this.campoLivre1;
	}

	public Integer dv1() {
		return this.dv1;
	}
	
	public String campoLivre2() {
		return this.campoLivre2;
	}

	public Integer dv2() {
		return this.dv2;
	}
	
	public String campoLivre3() {
		return this.campoLivre3;
	}

	public Integer dv3() {
		return this.dv3;
	}
	
	public Integer dv() {
		return this.dv;
	}
	
	public String fatorVencto() {
		return this.fatorVencto;
	}
	
	public String valor() {
		return this.valor;
	}
	
	/**
	 * Checks run in a fixed order and the first failure is returned, so a line whose second and
	 * general digits are both wrong reports LD_DV2. A line of 47 zeros returns LD_OK with no
	 * check-digit work.
	 */
	public static LinhaDigitavelStatus validate(String linhaDigitavel) {
		if (linhaDigitavel == null || linhaDigitavel.isEmpty()) {
			return LinhaDigitavelStatus.LD_ERROR;
		}
		int length = linhaDigitavel.length();
		boolean isNumber = linhaDigitavel.matches(LD_IS_NUMBER_PATTERN);
		boolean allZeros = linhaDigitavel.matches(LD_ALL_ZEROS_PATTERN);
		// Both patterns demand 47 characters, so any other length makes the right-hand test true
		// and yields LD_SIZE.
		if (length != LD_LENGTH && !(isNumber && allZeros)) {
			return LinhaDigitavelStatus.LD_SIZE;
		}
		// A line of 47 characters that are not all digits has no check digits to compute.
		if (!isNumber) {
			return LinhaDigitavelStatus.LD_ERROR;
		}
		if (allZeros) {
			return LinhaDigitavelStatus.LD_OK;
		}
		// The three substrings join into the first nine characters (bank, currency and first free
		// field), and Mod10 of them is compared with character 9.
		int dvc = Modulus.Mod10(new StringBuilder().append(linhaDigitavel.substring(0, 3)).append(linhaDigitavel.substring(3, 4)).append(linhaDigitavel.substring(4, 9)).toString());
		// Subtracting '0' turns the digit character into its value, e.g. '7' gives 7.
		int dv = linhaDigitavel.charAt(9) - '0';
		if (dvc != dv) {
			return LinhaDigitavelStatus.LD_DV1;
		}
		dvc = Modulus.Mod10(linhaDigitavel.substring(10, 20));
		dv = linhaDigitavel.charAt(20) - '0';
		if (dvc != dv) {
			return LinhaDigitavelStatus.LD_DV2;
		}
		dvc = Modulus.Mod10(linhaDigitavel.substring(21, 31));
		dv = linhaDigitavel.charAt(31) - '0';
		if (dvc != dv) {
			return LinhaDigitavelStatus.LD_DV3;
		}
		// rebuild the bar code field order to check the general DV
		StringBuffer sb = new StringBuffer();
		// The order is bank and currency (0-3), due factor (33-36), value (37-46), then the three
		// free fields without their check digits: 4+4+10+5+10+10 = 43 digits, the same sequence
		// generateDV builds from fields.
		sb.append(linhaDigitavel.substring(0, 4)).append(linhaDigitavel.substring(33, 37)).append(linhaDigitavel.substring(37)).append(linhaDigitavel.substring(4, 9)).append(linhaDigitavel.substring(10, 20)).append(linhaDigitavel.substring(21, 31));
		dvc = Modulus.Mod11(sb.toString());
		dv = linhaDigitavel.charAt(32) - '0';
		if (dvc != dv) {
			return LinhaDigitavelStatus.LD_DV;
		}
		return LinhaDigitavelStatus.LD_OK;
	}

	public CodigoBarrasBoleto codigoBarras() {
		StringBuffer sb = new StringBuffer();
		// Bar code order puts the recomputed general check digit right after bank and currency,
		// followed by due factor, value and the three free fields; CodigoBarrasBoleto.Builder
		// parses the result.
		sb.append(banco.bancoType()).append(moeda).append(generateDV()).append(fatorVencto).append(valor).append(campoLivre1).append(campoLivre2).append(campoLivre3);
		return new CodigoBarrasBoleto.Builder(sb.toString()).build();
	}

	public String format() {
		// Groups digits for display: bank 001, currency 9, free fields 12345, 6789012345 and
		// 6789012345 with check digits 5, 3, 8 and 1 give "00191.23455 67890.123453 67890.123458 1
		// ", followed by due factor and value with no space between them. campoLivre1 needs at
		// least one character and the other two free fields at least five, or substring throws.
		return String.format("%s%s%s.%s%d %s.%s%d %s.%s%d %d %s%s", banco.bancoType(), moeda, campoLivre1.charAt(0), campoLivre1.substring(1), dv1, campoLivre2.substring(0, 5), campoLivre2.substring(5), dv2, campoLivre3.substring(0, 5), campoLivre3.substring(5), dv3, dv, fatorVencto, valor);
	}

	@Override
	public String toString() {
		// Concatenates the fields in the layout order that validate reads, with the stored check
		// digits in their positions.
		return new StringBuilder().append(banco.bancoType()).append(moeda).append(campoLivre1).append(dv1).append(campoLivre2).append(dv2).append(campoLivre3).append(dv3).append(dv).append(fatorVencto).append(valor).toString();
	}

    /**
     * Holds the parts until build(). The dv fields are compared only inside Builder(String) and
     * are not passed to the built object.
     */
    public static class Builder {
        private Banco banco;
    	private String moeda;
    	private String campoLivre1;
    	private Integer dv1;
    	private String campoLivre2;
    	private Integer dv2;
    	private String campoLivre3;
    	private Integer dv3;
    	private Integer dv;
    	private String fatorVencto;
    	private String valor;
        
        /**
         * Starts from an all-zero line; moeda "0" and fatorVencto "0000" are assigned directly
         * because moeda(String) accepts only "9" and fatorVencto rejects values below 1000.
         */
        public Builder() {
            this.banco = Banco.BANCO_NULL;
            this.moeda = "0";
            this.campoLivre1 = "00000";
            this.dv1 = 0;
            this.campoLivre2 = "0000000000";
            this.dv2 = 0;
            this.campoLivre3 = "0000000000";
            this.dv3 = 0;
            this.dv = 0;
            this.fatorVencto = "0000";
            this.valor = "0000000000";
        }
        
        /**
         * Parses a 47-character line by position and throws IllegalArgumentException for null,
         * empty, wrong-length or non-digit input, or at the first check digit that does not match,
         * in the order DV1, DV2, DV3, general.
         */
        public Builder(String linhaDigitavel) {
        	if (linhaDigitavel == null) {
        		throw new IllegalArgumentException("Linha Digitável inválida[null]");
        	}
        	if (linhaDigitavel.isEmpty()) {
        		throw new IllegalArgumentException("Linha Digitável inválida []");
        	}
        	int length = linhaDigitavel.length();
        	if (length != LD_LENGTH) {
        		throw new IllegalArgumentException(new StringBuilder("Linha Digitável inválida [").append(LD_LENGTH).append(" != ").append(length).append("]").toString());
        	}
        	boolean isNumber = linhaDigitavel.matches(LD_IS_NUMBER_PATTERN);
        	boolean allZeros = linhaDigitavel.matches(LD_ALL_ZEROS_PATTERN);
        	// Every all-zero line is also a digit line, so this test rejects exactly the lines
        	// that contain non-digits.
        	if (!isNumber && !allZeros) {
        		throw new IllegalArgumentException("Linha Digitavel inválida [NaN]");
        	}
        	// An all-zero line skips the setters, which would reject currency "0" and due factor
        	// 0; its check digits are still compared below.
        	if (allZeros) {
                this.banco = Banco.fromValue(linhaDigitavel.substring(0, 3));
                this.moeda = linhaDigitavel.substring(3, 4);
                this.campoLivre1 = linhaDigitavel.substring(4, 9);
                this.campoLivre2 = linhaDigitavel.substring(10, 20);
                this.campoLivre3 = linhaDigitavel.substring(21, 31);
                this.fatorVencto = linhaDigitavel.substring(33,37);
                this.valor = linhaDigitavel.substring(37);
        	}
        	else {
                // The setters validate here: the currency must be "9" and the due factor at least
                // 1000.
                this.banco(Banco.fromValue(linhaDigitavel.substring(0, 3)));
                this.moeda(linhaDigitavel.substring(3, 4));
                this.campoLivre1(linhaDigitavel.substring(4, 9));
                this.campoLivre2(linhaDigitavel.substring(10, 20));
                this.campoLivre3(linhaDigitavel.substring(21, 31));
                this.fatorVencto(linhaDigitavel.substring(33,37));
                this.valor(linhaDigitavel.substring(37));
        	}
            // All characters were shown to be digits above, so these parses cannot fail.
            this.dv1 = Integer.parseInt(linhaDigitavel.substring(9, 10));
            this.dv2 = Integer.parseInt(linhaDigitavel.substring(20, 21));
            this.dv3 = Integer.parseInt(linhaDigitavel.substring(31, 32));
            int dv = Modulus.Mod10(new StringBuilder().append(this.banco.bancoType()).append(this.moeda).append(this.campoLivre1).toString());
            if (dv != this.dv1) {
        		throw new IllegalArgumentException(new StringBuilder("Linha Digitável inválida DV1 [").append(dv).append(" != ").append(this.dv1).append("]").toString());            	
            }
            dv = Modulus.Mod10(this.campoLivre2);
            if (dv != this.dv2) {
        		throw new IllegalArgumentException(new StringBuilder("Linha Digitável inválida DV2 [").append(dv).append(" != ").append(this.dv2).append("]").toString());            	
            }
            dv = Modulus.Mod10(this.campoLivre3);
            if (dv != this.dv3) {
        		throw new IllegalArgumentException(new StringBuilder("Linha Digitável inválida DV3 [").append(dv).append(" != ").append(this.dv3).append("]").toString());            	
            }
            // The Builder's own generateDV runs on the parsed fields, before any instance exists.
            dv = generateDV();
            this.dv = Integer.valueOf(linhaDigitavel.substring(32, 33));
            if (dv != this.dv) {
        		throw new IllegalArgumentException(new StringBuilder("Linha Digitável inválida DV [").append(dv).append(" != ").append(this.dv).append("]").toString());            	
            }
        }
 
        public Builder banco(Banco banco) {
            this.banco = banco;
            return this;
        }

        /**
         * Exactly three characters are required; a null argument throws NullPointerException from
         * length().
         */
        public Builder banco(String banco) {
        	if (banco.length() != 3) {
        		throw new IllegalArgumentException(new StringBuilder("Banco inválido [").append(banco).append("]").toString());            	
        	}
            return this.banco(Banco.fromValue(banco));
        }

        public Builder banco(Integer banco) {
            // Zero-pads to three digits, e.g. 1 becomes "001"; this overload does not check the
            // length, so 1234 is passed on as "1234".
            return this.banco(Banco.fromValue(String.format("%03d", banco)));
        }

        public Builder moeda(String moeda) {
        	if (!"9".equals(moeda)) {
        		throw new IllegalArgumentException(new StringBuilder("Moeda inválida [").append(moeda).append("]").toString());            	
        	}
        	this.moeda = moeda;
        	return this;
        }

        /**
         * String.valueOf(9) gives "9", the only value moeda(String) accepts.
         */
        public Builder moeda(Integer moeda) {
            return this.moeda(String.valueOf(moeda));
        }
 
        public Builder campoLivre1(String campoLivre1) {
            this.campoLivre1 = campoLivre1;
            return this;
        }
 
        public Builder campoLivre2(String campoLivre2) {
            this.campoLivre2 = campoLivre2;
            return this;
        }
 
        public Builder campoLivre3(String campoLivre3) {
            this.campoLivre3 = campoLivre3;
            return this;
        }

        public Builder fatorVencto(String fatorVencto) {
        	// Integer.parseInt throws NumberFormatException on non-digit text; "0999" parses to
        	// 999 and the overload then rejects it.
        	return this.fatorVencto(Integer.parseInt(fatorVencto));
        }
        
        public Builder fatorVencto(Integer fatorVencto) {
        	if (fatorVencto < 1000) {
        		throw new IllegalArgumentException(new StringBuilder("Fator de Vencimento inválido [").append(fatorVencto).append("]").toString());            	
        	}
        	// Stored without leading zeros; only the lower bound is checked.
        	this.fatorVencto = String.valueOf(fatorVencto);
        	return this;
        }
        
        /**
         * Stored as given, with no check of width or digits.
         */
        public Builder valor(String valor) {
            this.valor = valor;
            return this;
        }
        
 
        /**
         * The value is written without its decimal point and left-padded to ten characters; for
         * example, 1234 and 12.34 both become "0000001234". More than ten digits make substring
         * throw StringIndexOutOfBoundsException.
         */
        public Builder valor(BigDecimal valor) {
        	final String ZEROS = "0000000000";
        	// toPlainString avoids exponent notation, but the scale still matters: 12.3 gives
        	// "0000000123" while 12.30 gives "0000001230".
        	String v = valor.toPlainString().replace(".", "");
        	String s = ZEROS.substring(0, ZEROS.length() - v.length()) + v;
        	return this.valor(s); 
        }
        
        public LinhaDigitavelBoleto build() {
          return new LinhaDigitavelBoleto(this);
        }
        
		/**
		 * Mod11 over bank, currency, due factor, value and the three free fields, the same order
		 * that validate rebuilds; Builder(String) uses it to check the parsed general digit.
		 */
		private Integer generateDV() {
			StringBuilder sb = new StringBuilder();
			sb.append(banco.bancoType()).append(moeda).append(fatorVencto).append(valor).append(campoLivre1).append(campoLivre2).append(campoLivre3);
			return Modulus.Mod11(sb.toString());
		}        

    }
    
	/**
	 * Same computation over the built instance's fields; the constructor and codigoBarras call it,
	 * so neither reads a stored general digit.
	 */
	private Integer generateDV() {
		StringBuilder sb = new StringBuilder();
		sb.append(banco.bancoType()).append(moeda).append(fatorVencto).append(valor).append(campoLivre1).append(campoLivre2).append(campoLivre3);
		return Modulus.Mod11(sb.toString());
	}

}
