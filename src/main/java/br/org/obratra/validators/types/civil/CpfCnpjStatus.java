package br.org.obratra.validators.types.civil;

/**
 * Status da validação de um CPF ou CNPJ: OK, ERRO, TAMANHO, DV1 e DV2.
 */
public enum CpfCnpjStatus {
    DOC_ERROR,
    DOC_SIZE,
    DOC_DV2,
    DOC_DV1,
    DOC_OK;
}
