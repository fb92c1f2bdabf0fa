/*
 * Lists Brazil's 26 states and the Federal District, each with its two-letter abbreviation and
 * full name. Every constant overrides toString to return its full name, so printing or
 * concatenating a constant shows a name such as "São Paulo" instead of the identifier "SP". The
 * constant identifiers match the abbreviations, so the built-in valueOf("SP") resolves an
 * abbreviation to its constant.
 */
package br.org.obratra.validators.types.civil;

/**
 * Constants are declared in alphabetical order of full name, not of abbreviation; values(),
 * ordinal() and compareTo follow that order, so AP (Amapá) comes before AM (Amazonas), and PR
 * before PE.
 */
public enum UFSigla {
    /**
     * Because each constant has a body, it is an anonymous subclass: getClass() returns that
     * subclass, so use getDeclaringClass() when the enum type itself is needed.
     */
    AC("AC", "Acre") {
        @Override
        public String toString() {
            return "Acre";
        }
    },
    AL("AL", "Alagoas") {
        @Override
        public String toString() {
            return "Alagoas";
        }
    },
    AP("AP", "Amapá") {
        @Override
        public String toString() {
            return "Amapá";
        }
    },
    AM("AM", "Amazonas") {
        @Override
        public String toString() {
            return "Amazonas";
        }
    },
    BA("BA", "Bahia") {
        @Override
        public String toString() {
            return "Bahia";
        }
    },
    CE("CE", "Ceará") {
        @Override
        public String toString() {
            return "Ceará";
        }
    },
    DF("DF", "Distrito Federal") {
        @Override
        public String toString() {
            return "Distrito Federal";
        }
    },
    ES("ES", "Espírito Santo") {
        @Override
        public String toString() {
            return "Espírito Santo";
        }
    },
    GO("GO", "Goiás") {
        @Override
        public String toString() {
            return "Goiás";
        }
    },
    MA("MA", "Maranhão") {
        @Override
        public String toString() {
            return "Maranhão";
        }
    },
    MT("MT", "Mato Grosso") {
        @Override
        public String toString() {
            return "Mato Grosso";
        }
    },
    MS("MS", "Mato Grosso do Sul") {
        @Override
        public String toString() {
            return "Mato Grosso do Sul";
        }
    },
    MG("MG", "Minas Gerais") {
        @Override
        public String toString() {
            return "Minas Gerais";
        }
    },
    PA("PA", "Pará") {
        @Override
        public String toString() {
            return "Pará";
        }
    },
    PB("PB", "Paraíba") {
        @Override
        public String toString() {
            return "Paraíba";
        }
    },
    PR("PR", "Paraná") {
        @Override
        public String toString() {
            return "Paraná";
        }
    },
    PE("PE", "Pernambuco") {
        @Override
        public String toString() {
            return "Pernambuco";
        }
    },
    PI("PI", "Piauí") {
        @Override
        public String toString() {
            return "Piauí";
        }
    },
    RJ("RJ", "Rio de Janeiro") {
        @Override
        public String toString() {
            return "Rio de Janeiro";
        }
    },
    RN("RN", "Rio Grande do Norte") {
        @Override
        public String toString() {
            return "Rio Grande do Norte";
        }
    },
    RS("RS", "Rio Grande do Sul") {
        @Override
        public String toString() {
            return "Rio Grande do Sul";
        }
    },
    RO("RO", "Rondônia") {
        @Override
        public String toString() {
            return "Rondônia";
        }
    },
    RR("RR", "Roraima") {
        @Override
        public String toString() {
            return "Roraima";
        }
    },
    SC("SC", "Santa Catarina") {
        @Override
        public String toString() {
            return "Santa Catarina";
        }
    },
    SP("SP", "São Paulo") {
        @Override
        public String toString() {
            return "São Paulo";
        }
    },
    SE("SE", "Sergipe") {
        @Override
        public String toString() {
            return "Sergipe";
        }
    },
    TO("TO", "Tocantins") {
        @Override
        public String toString() {
            return "Tocantins";
        }
    };

    /**
     * Set only by the constructor; in every constant it equals the constant's name(), for example
     * "RJ" for RJ.
     */
    private String sigla;
    /**
     * Holds the same text that each constant's toString override returns, so nome() and toString()
     * agree for every constant.
     */
    private String nome;

    /**
     * The arguments are stored unchanged, and no constant passes null, so both accessors always
     * return non-null strings.
     */
    UFSigla(final String sigla, final String nome) {
        this.sigla = sigla;
        this.nome = nome;
    }

    /**
     * Returns the two-letter code, the same text as name(), so it can be fed back into valueOf to
     * get the constant.
     */
    public String sigla() {
        return this.sigla;
    }

    /**
     * Returns the full name with its accents, for example "Espírito Santo"; the name is not
     * normalized for comparison.
     */
    public String nome() {
        return this.nome;
    }
}
