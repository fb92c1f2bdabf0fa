/*
 * Status codes: IE_OK carries 0, and each other constant carries a distinct negative integer from
 * -1 to -5.
 */
package br.org.obratra.validators.types.civil;

public enum IEStatus {
    IE_ERROR(-5),
    IE_SIZE(-4),
    IE_DV(-3),
    IE_DV2(-2),
    IE_DV1(-1),
    IE_OK(0);

    /**
     * Boxed copy of the constructor's int, so it is never null; compare values with equals or
     * intValue.
     */
    private final Integer value;

    IEStatus(final int value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }

}
