/*
 * Maps a few banks to their three-digit codes, and each constant's toString returns the bank's
 * display name. fromValue turns a code string back into its constant.
 */
package br.org.obratra.validators.types.financeiro;

public enum Banco {
    /**
     * "000" is an ordinary entry, so fromValue("000") returns BANCO_NULL, not null.
     */
    BANCO_NULL("000") {
        @Override
        public String toString() {
            return "BANCO NULO";
        }
    },
    BANCO_BRASIL("001") {
        @Override
        public String toString() {
            return "Banco do Brasil S.A.";
        }
    },
    BANESTES("021") {
        @Override
        public String toString() {
            return "BANESTES S.A. Banco do Estado do Espírito Santo";
        }
    },
    BRADESCO("237") {
        @Override
        public String toString() {
            return "Banco Bradesco S.A.";
        }
    },
    CEF("104") {
        @Override
        public String toString() {
            return "Caixa Econômica Federal";
        }
    },
    ITAU("341") {
        @Override
        public String toString() {
            return "Itaú Unibanco S.A.";
        }
    },
    SANTANDER("033") {
        @Override
        public String toString() {
            return "Banco Santander (Brasil) S.A.";
        }
    };

    private String bancoType;

    Banco(final String bancoType) {
        this.bancoType = bancoType;
    }

    public String bancoType() {
        return this.bancoType;
    }

    /**
     * Matches by exact string equality in declaration order, so "1" finds nothing and only "001"
     * finds BANCO_BRASIL. Null, empty and unknown codes all return null, so callers must check for
     * it.
     */
    public static Banco fromValue(final String value) {
        if (value == null || value.isEmpty()) return null;

        for (final Banco banco : values()) {
            if (banco.bancoType.equals(value)) {
                return banco;
            }
        }
        return null;
    }
}
