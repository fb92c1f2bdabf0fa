/*
 * Lists each Brazilian state by full name and pairs it with its UFSigla. The sigla, not the
 * constant name, supplies the text a UF prints as.
 */
package br.org.obratra.validators.types.civil;

/**
 * Estados por extenso; cada constante traz a sua sigla de {@link UFSigla}, que dá o nome.
 */
public enum UF {
    ACRE(UFSigla.AC),
    ALAGOAS(UFSigla.AL),
    AMAPÁ(UFSigla.AP),
    AMAZONAS(UFSigla.AM),
    BAHIA(UFSigla.BA),
    CEARÁ(UFSigla.CE),
    DISTRITO_FEDERAL(UFSigla.DF),
    ESPÍRITO_SANTO(UFSigla.ES),
    GOIÁS(UFSigla.GO),
    MARANHÃO(UFSigla.MA),
    MATO_GROSSO(UFSigla.MT),
    MATO_GROSSO_SUL(UFSigla.MS),
    MINAS_GERAIS(UFSigla.MG),
    PARÁ(UFSigla.PA),
    PARAÍBA(UFSigla.PB),
    PARANÁ(UFSigla.PR),
    PERNAMBUCO(UFSigla.PE),
    PIAUÍ(UFSigla.PI),
    RIO_JANEIRO(UFSigla.RJ),
    RIO_GRANDE_NORTE(UFSigla.RN),
    RIO_GRANDE_SUL(UFSigla.RS),
    RONDÔNIA(UFSigla.RO),
    RORAIMA(UFSigla.RR),
    SANTA_CATARINA(UFSigla.SC),
    SÃO_PAULO(UFSigla.SP),
    SERGIPE(UFSigla.SE),
    TOCANTINS(UFSigla.TO);

    /**
     * Set once in the constructor; toString reads it.
     */
    private final UFSigla sigla;

    UF(final UFSigla sigla) {
        this.sigla = sigla;
    }

    /**
     * Returns the sigla's nome() rather than the constant name such as MATO_GROSSO_SUL, so
     * printing or concatenating a UF shows that text.
     */
    @Override
    public String toString() {
        return this.sigla.nome();
    }
}
