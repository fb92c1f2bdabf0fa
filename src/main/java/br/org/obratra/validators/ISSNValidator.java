package br.org.obratra.validators;

/**
 * Classe utilitária para validar um ISSN.
 */
public final class ISSNValidator {

    /**
     * Expressao regular para o ISSN.
     */
    private static final String ISSN_REGEX = "^(\\d{8})$";

    /**
     * Expressao regular para o ISSN com X.
     */
    private static final String ISSNX_REGEX = "^(\\d{7}(X|x))$";


    /**
     * Verifica se um ISSN &eacute; v&aacute;lido.
     * <p>
     *
     * N&uacute;mero Padr&atilde;o Internacional de S&eacute;ries: ISSN
     *
     * @param issn - ISSN a ser validado.
     * @return <b>true</b> se o ISSN for v&aacute;lido; <b>false</b> caso
     *         contr&aacute;rio.
     */
    public static boolean isISSNValid(final String issn) {
        if ((issn == null) || issn.trim().isEmpty()) {
            return false;
        }

        // After this check issn is exactly 8 characters, so charAt(7) below is in range.
        if (!(issn.matches(ISSN_REGEX) || issn.matches(ISSNX_REGEX))) {
            return false;
        }

        /*
         * Digito verificador do ISSN:
         *
         * 1) Multiplica os 7 primeiros dígitos pelos pesos de 8 a 2
         * 2) Soma o resultado das multiplicações
         * 3) DV = 11 - (soma % 11); 11 equivale a 0 e 10 equivale a X (ou x)
         */
        int soma = 0;
        boolean hasX = ((issn.charAt(7) == 'X') || (issn.charAt(7) == 'x'));

        // Efetua calculo de 0 a 6 (tamanho da mascara - 1).
        for (int i = 0; i < (issn.length() - 1); i++) {
            // Pega o digito da BASE por extenso em decimal ("5" ==> 5)
            int digito = issn.charAt(i) - '0';

            // Multiplica o digito pelo peso: posicao 0 = 8 ate posicao 6 = 2
            // Example 03178471: sum 120, 120 % 11 = 10, 11 - 10 = 1, matching the final 1.
            soma += digito * (8 - i);
        }

        // Testa se o DAC e X (=10)
        if (hasX) {
            // Soma 10 a acumulada
            soma += 10;

            // X counts as 10 with weight 1, so the full sum must be a multiple of 11.
            if ((soma % 11) == 0) {
                return true;
            }

            return false;
        }

        // Testa se o DAC e igual a posicao 7 da mascara
        if (((11 - (soma % 11)) % 11) == (issn.charAt(7) - '0')) {
            // The outer % 11 turns 11 into 0; a result of 10 never equals a digit, so such sums
            // pass only with X.
            return true;
        }

        return false;
    }
}
