package br.org.obratra.validators.utils;

public final class Modulus {

    // Check digit with alternating weights 2 and 1 from the rightmost digit, summing the digits of each product
    public static Integer Mod10(final String texto) {
        int peso = 2;
        int soma = 0;
        for (int i = texto.length()-1; i>=0; i--) {
            final int produto = (texto.charAt(i) - '0') * peso;
            // Adds the product's digits: 7×2=14 counts as 5.
            soma += (produto / 10) + (produto % 10);
            peso = (peso == 2) ? 1 : 2;
        }
        // Distance to the next multiple of ten: 23 gives 7, and 20 gives 10, which is zeroed
        // below.
        soma = (((soma / 10) + 1) * 10) - soma;
        if (soma > 9) soma = 0;
        return soma;
    }

    // Weights run 4..2 from the leftmost digit, then restart at 9 down to 2
    public static Integer Mod11(final String texto) {
        final char[] linha = texto.toCharArray();
        int peso = 4;
        int soma = 0;
        for (int i = 0; i < linha.length; i++) {
            soma += (linha[i] - '0') * peso--;
            if (peso < 2) {
                peso = 9;
            }
        }
        // For "12", 1×4+2×3=10 gives 1. Results of 10 or 11 are written as 1; a sum of 0 gives 0.
        return (soma == 0 ? 0 : ((soma % 11) < 2 ? 1 : (11 - (soma % 11))));
    }
}
