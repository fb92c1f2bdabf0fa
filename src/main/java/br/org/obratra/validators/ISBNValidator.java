package br.org.obratra.validators;

/**
 * Classe utilitária para validar um ISBN.
 */
public final class ISBNValidator {

    /**
     * Expressao regular para o ISBN-10.
     */
    private static final String ISBN10_REGEX = "^(\\d{9}(\\d|X|x))$";

    /**
     * Expressao regular para o ISBN-13.
     */
    private static final String ISBN13_REGEX = "^(\\d{13})$";


    /**
     * Verifica se um ISBN &eacute; v&aacute;lido.
     * <p>
     * Este m&eacute;todo identifica o padr&atilde;o do ISBN (ISBN-10 ou ISBN-13) e
     * chama o m&eacute;todo de valida&ccedil;&atilde;o correspondente.
     *
     * @param isbn - ISBN 10 ou 13 a ser validado.
     * @return <b>true</b> se o ISBN for v&aacute;lido; <b>false</b> caso
     *         contr&aacute;rio.
     */
    public static boolean isISBNValid(final String isbn) {
        // Null must be rejected first because String.matches is called on isbn below; blank input
        // is refused here too.
        if ((isbn == null) || isbn.trim().isEmpty()) {
            return false;
        }

        // Java's \d matches only ASCII 0-9, so the digit arithmetic stays in 0..9, or 10 for the
        // ISBN-10 check character X. Input with hyphens or spaces matches neither pattern and is
        // rejected.
        if (isbn.matches(ISBN10_REGEX)) {
            return isISBN10Valid(isbn);
        }

        if (isbn.matches(ISBN13_REGEX)) {
            return isISBN13Valid(isbn);
        }

        return false;
    }


    /**
     * Verifica se o ISBN-10 &eacute; v&aacute;lido.
     * <p>
     * Este m&eacute;todo verifica se um ISBN-10 &eacute; v&aacute;lido, por meio do c&aacute;lculo do seu d&iacute;gito verificador.
     *
     * <p>
     *
     * D&iacute;gito verificador do ISBN-10: <i>(soma ponderada) % 11 = 0</i>
     * <p>
     *
     * O m&oacute;dulo 11 &eacute; calculado com o passo a passo a seguir:
     * <ul>
     * <li>1) Multiplica os d&iacute;gitos pelos pesos de 10 a 1
     * <li>2) Soma o resultado das multiplica&ccedil;&otilde;es
     * <li>3) O resultado da soma deve ser divisivel por 11
     * </ul>
     *
     * Somente d&iacute;gitos num&eacute;ricos s&atilde;o aceitos, e X (ou x) no DV, que vale 10.
     *
     * @param isbn - ISBN-10 a ser validado.
     * @return <b>true</b> se o ISBN-10 for v&aacute;lido; <b>false</b> caso
     *         contr&aacute;rio.
     */
    public static boolean isISBN10Valid(final String isbn) {
        // Repeats the checks so this public method also holds when called directly, not only
        // through isISBNValid.
        if ((isbn == null) || isbn.trim().isEmpty() || !isbn.matches(ISBN10_REGEX)) {
            return false;
        }

        // Weights run 10 down to 1. Example 0306406152: 0*10+3*9+0*8+6*7+4*6+0*5+6*4+1*3+5*2+2*1 =
        // 132 = 11*12, so it is valid.
        int peso = 10;
        int soma = 0;

        /* Aplica o calculo */
        for (int i = 0; i < isbn.length(); i++) {
            // Pega o digito do BASE por extenso em decimal ("5" ==> 5); o DV X vale 10
            int digito = ((isbn.charAt(i) == 'X') || (isbn.charAt(i) == 'x')) ? 10 : isbn.charAt(i) - '0';
            // Multiplica o digito pelo peso
            // Soma o resultado da operacao de multiplicacao
            soma += digito * peso--;
        }

        if ((soma % 11) == 0) {
            return true;
        }

        return false;
    }

    /**
     * Verifica se o ISBN-13 &eacute; v&aacute;lido.
     * <p>
     * Este m&eacute;todo verifica se um ISBN-13 &eacute; v&aacute;lido, por meio do c&aacute;lculo do seu d&iacute;gito verificador.
     *
     * <p>
     *
     * D&iacute;gito verificador do ISBN-13: <i>(soma ponderada) % 10 = 0</i>
     * <p>
     *
     * O m&oacute;dulo 10 &eacute; calculado com o passo a passo a seguir:
     * <ul>
     * <li>1) Multiplica os d&iacute;gitos pelos n&uacute;meros do peso
     * <li>2) Soma o resultado das multiplica&ccedil;&otilde;es
     * <li>3) O resultado da soma deve ser divisivel por 10
     * </ul>
     *
     * Os pesos alternam entre <i>1</i> (1a., 3a., 5a. ... posi&ccedil;&atilde;o) e <i>3</i>
     * (2a., 4a., 6a. ... posi&ccedil;&atilde;o).
     *
     * @param isbn - ISBN-13 a ser validado.
     * @return <b>true</b> se o ISBN-13 for v&aacute;lido; <b>false</b> caso
     *         contr&aacute;rio.
     */
    public static boolean isISBN13Valid(final String isbn) {
        if ((isbn == null) || isbn.trim().isEmpty() || !isbn.matches(ISBN13_REGEX)) {
            return false;
        }

        // Example 9780306406157: weights 1,3,1,3,... give 9+21+8+0+3+0+6+12+0+18+1+15+7 = 100, a
        // multiple of 10, so it is valid.
        int soma = 0;

        /* Aplica o calculo */
        for (int i = 0; i < isbn.length(); i++) {
            // Pega o digito do BASE por extenso em decimal ("5" ==> 5)
            int digito = isbn.charAt(i) - '0';

            // Posicoes impares (indice a partir de 0) tem peso 3
            if ((i % 2) != 0) {
                // Soma o resultado da operacao de multiplicacao
                soma += digito * 3;
            } else {
                // Even indices (1st, 3rd, ... digit) have weight 1.
                soma += digito;
            }
        }

        if ((soma % 10) == 0) {
            return true;
        }

        return false;
    }
}
