/*
 * Ten categories keyed by the digits 0 through 9, each with a Portuguese display label returned by
 * toString.
 */
package br.org.obratra.validators.types.financeiro;

public enum CardIssuerCategory {
    ISO_TC_68_AND_OTHER(0) {
        @Override
        public String toString() {
            return "ISO/TC 68 e outras indústrias";
        }
    },
    AIRLINES(1) {
        @Override
        public String toString() {
            return "Linhas Aéreas";
        }
    },
    AIRLINES_AND_OTHER(2) {
        @Override
        public String toString() {
            return "Linhas Aéreas e outras indústrias";
        }
    },
    TRAVEL_AND_ENTERTAIN(3) {
        @Override
        public String toString() {
            return "Viagens e Entretenimento";
        }
    },
    /**
     * This entry and BANKING_AND_FINANCIAL5 differ only in code and in the digit at the end of the
     * label, so digits 4 and 5 stay distinguishable when printed.
     */
    BANKING_AND_FINANCIAL4(4) {
        @Override
        public String toString() {
            return "Sistema Bancário e Financeiras 4";
        }
    },
    BANKING_AND_FINANCIAL5(5) {
        @Override
        public String toString() {
            return "Sistema Bancário e Financeiras 5";
        }
    },
    MERCHANDIZING_AND_FINANCIAL(6) {
        @Override
        public String toString() {
            return "Negócios e Financeiras";
        }
    },
    PETROLEUM(7) {
        @Override
        public String toString() {
            return "Indústrias Petrolíferas";
        }
    },
    TELECOM_AND_OTHER(8) {
        @Override
        public String toString() {
            return "Telecomunicações e outras indústrias";
        }
    },
    NATIONAL(9) {
        @Override
        public String toString() {
            return "Nacional";
        }
    };

    /**
     * The codes 0 through 9 match the declaration order, so values()[d] gives the category for
     * digit d, but only while the constants keep that order.
     */
    private Integer cardIssuerCategory;

    CardIssuerCategory(final Integer cardIssuerCategory) {
        this.cardIssuerCategory = cardIssuerCategory;
    }

    /**
     * Returns a boxed Integer. Values 0–9 fall within Java's Integer cache, but equals or intValue
     * is still the reliable way to compare them.
     */
    public Integer cardIssuerCategory() {
        return this.cardIssuerCategory;
    }
}
