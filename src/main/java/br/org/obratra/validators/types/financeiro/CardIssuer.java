/*
 * Enumerates five card networks, each with an integer code and a display name returned by
 * toString.
 */
package br.org.obratra.validators.types.financeiro;

public enum CardIssuer {
    DINERS_CARTE(0) {
        @Override
        public String toString() {
            return "Diner's Club/Carte Blanche";
        }
    },
    AMEX(1) {
        @Override
        public String toString() {
            return "American Express";
        }
    },
    VISA(2) {
        @Override
        public String toString() {
            return "Visa";
        }
    },
    MASTERCARD(3) {
        @Override
        public String toString() {
            return "MasterCard";
        }
    },
    DISCOVER(4) {
        @Override
        public String toString() {
            return "Discover";
        }
    };

    /**
     * The codes run 0 to 4 in declaration order, so each equals its constant's ordinal().
     * Reordering or inserting constants would break that match.
     */
    private Integer cardIssuer;

    CardIssuer(final Integer cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public Integer cardIssuer() {
        return this.cardIssuer;
    }
}
