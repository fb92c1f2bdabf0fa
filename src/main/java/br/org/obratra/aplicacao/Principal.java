/*
 * Runs a console demonstration of the validator library: each private method generates or
 * hard-codes Brazilian tax IDs (CPF, CNPJ, state registrations), bank-slip barcodes and typed
 * lines, card numbers, ISBNs and ISSNs, then prints each value with its formatter output and
 * validator verdict. The constructor calls the sections in a fixed order, and main only
 * instantiates the class, so all the work happens during construction. Sections share no state and
 * keep their values in local variables. The two boleto sections build slips 2 to 5 twice: once
 * from the 44-digit barcode side and once from the 47-digit typed-line side, so their printed
 * outputs can be compared column by column.
 */
package br.org.obratra.aplicacao;

import br.org.obratra.validators.ISBNValidator;
import br.org.obratra.validators.ISSNValidator;
import br.org.obratra.validators.civil.CnpjValidator;
import br.org.obratra.validators.civil.CpfValidator;
import br.org.obratra.validators.civil.IEValidator;
import br.org.obratra.validators.financeiro.CodigoBarrasBoleto;
import br.org.obratra.validators.financeiro.CreditCard;
import br.org.obratra.validators.financeiro.LinhaDigitavelBoleto;
import br.org.obratra.validators.formatter.CnpjFormatter;
import br.org.obratra.validators.formatter.CpfFormatter;
import br.org.obratra.validators.formatter.IEFormatter;
import br.org.obratra.validators.formatter.ISBNFormatter;
import br.org.obratra.validators.formatter.ISSNFormatter;
import br.org.obratra.validators.types.civil.IEStatus;
import br.org.obratra.validators.types.financeiro.Banco;

import java.math.BigDecimal;

/**
 * Has no fields; every method reads only constants and its own locals, and writes only to standard
 * output.
 */
public class Principal {

    /**
     * Generates one CPF and one CNPJ and prints each in formatted form. The CPF line also shows,
     * in parentheses, the value returned by getEstadoCpf for that same number. The trailing empty
     * println separates this block from the next section's output.
     */
    private void processCpfCnpj() {
        String cpf = CpfValidator.generateCpf();
        String cnpj = CnpjValidator.generateCnpj();

        // The raw generated string is what gets passed to getEstadoCpf; only the printed copy goes
        // through formatCpf.
        System.out.println("CPF.: " + CpfFormatter.formatCpf(cpf) + " (" + CpfValidator.getEstadoCpf(cpf) + ")");
        System.out.println("CNPJ: " + CnpjFormatter.formatCnpj(cnpj));
        System.out.println();
    }

    /**
     * For each state, validates and formats a hard-coded sample first, then overwrites the same
     * variable with that state's generator output and validates and formats it again. A generated
     * value printed as "Erro" therefore means the generator and the validator disagree. The
     * verdict is reduced to OK or Erro by comparing the returned IEStatus with IE_OK, so other
     * status values are not told apart.
     */
    private void processIE() {
        //
        // ====================================================================
        // Processa validação e formatação de estados VALIDOS
        // ====================================================================
        //
        // Acre
        String ac13 = "0191033350060";
        // Acre appears in a 9-digit and a 13-digit form, and both go through the same
        // validateIEAcre and formatIEAcre, so those two methods have to accept either length.
        String ac9 = "014074230";

        // Alagoas
        String al = "240000048";

        // Amapá
        String ap = "030170007";

        // Amazonas
        String am = "053289773";

        // Bahia
        String ba8 = "61234557";
        String ba9 = "";

        // Ceará
        String ce = "060000015";

        // Distrito Federal
        String df = "0730000100109";

        // Espírito Santo
        String es = "092000207";

        // Goiás
        String go = "110944020";

        // Maranhão
        String ma = "120037726";

        // Mato Grosso
        String mt = "16138058381";

        // Mato Grosso do Sul
        String ms = "289365309";

        // Minas Gerais
        String mg = "2349991811329";

        // Pará
        String pa = "151384100";

        // Paraíba
        String pb = "298032864";

        // Paraná
        String pr = "1234567850";

        // Pernambuco
        String pe14 = "18100100000049";

        // Pernambuco's 9-digit and 14-digit samples share one validator and one formatter, but
        // each length has its own generator.
        String pe9 = "926062379";

        // Piauí
        String pi = "186121830";

        // Rio de Janeiro
        String rj = "75902697";

        // Rio Grande do Norte
        String rn = "202456722";

        // Rio Grande do Sul
        String rs = "2243658792";

        // Rondônia
        String ro9 = "101002135";
        // Unlike Acre and Pernambuco, Rondônia has a separate validator for each length, and only
        // the 14-digit form is passed to a formatter.
        String ro14 = "25660812723811";

        // Roraima
        String rr = "240061536";

        // Santa Catarina
        String sc = "114505608";

        // São Paulo
        String sp = "516027079156";
        // This sample starts with a letter, so validateIESãoPaulo and formatIESãoPaulo receive a
        // non-digit first character when it is printed at the end of the São Paulo block.
        String spp = "P011004243002";

        // Sergipe
        String se = "565142658";

        // Tocantins
        String to = "29990227836";

        //
        // Processa IE do Acre
        //
        System.out.println("IE Acre 9 (" + ac9 + " - " + ((IEValidator.validateIEAcre(ac9) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEAcre(ac9));
        // The IEAcre enum argument selects the 9-digit layout. The no-argument overload below
        // produces the value printed under the "13" label.
        ac9 = IEValidator.generateIEAcre(IEValidator.IEAcre.IE_ACRE_9);
        System.out.println("IE Acre 9 (" + ac9 + " - " + ((IEValidator.validateIEAcre(ac9) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEAcre(ac9));
        System.out.println("IE Acre 13 (" + ac13 + " - " + ((IEValidator.validateIEAcre(ac13) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEAcre(ac13));
        ac13 = IEValidator.generateIEAcre();
        System.out.println("IE Acre 13 (" + ac13 + " - " + ((IEValidator.validateIEAcre(ac13) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEAcre(ac13));

        //
        // Processa IE de Alagoas
        //
        System.out.println("IE Alagoas (" + al + " - " + ((IEValidator.validateIEAlagoas(al) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
        // Alagoas has no formatter call, so only the raw value and the verdict are printed. Amapá,
        // Rondônia 9, Roraima and Tocantins follow the same pattern.
        al = IEValidator.generateIEAlagoas();
        System.out.println("IE Alagoas (" + al + " - " + ((IEValidator.validateIEAlagoas(al) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");

        //
        // Processa IE do Amapá
        //
        System.out.println("IE Amapá (" + ap + " - " + ((IEValidator.validateIEAmapá(ap) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
        ap = IEValidator.generateIEAmapá();
        System.out.println("IE Amapá (" + ap + " - " + ((IEValidator.validateIEAmapá(ap) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");

        //
        // Processa IE do Amazonas
        //
        System.out.println("IE Amazonas (" + am + " - " + ((IEValidator.validateIEAmazonas(am) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEAmazonas(am));
        am = IEValidator.generateIEAmazonas();
        System.out.println("IE Amazonas (" + am + " - " + ((IEValidator.validateIEAmazonas(am) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEAmazonas(am));

        //
        // Processa IE do Bahia
        //
        System.out.println("IE Bahia 8 (" + ba8 + " - " + ((IEValidator.validateIEBahia(ba8) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEBahia(ba8));
        ba8 = IEValidator.generateIEBahia();
        System.out.println("IE Bahia 8 (" + ba8 + " - " + ((IEValidator.validateIEBahia(ba8) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEBahia(ba8));
        // The 8-digit and 9-digit Bahia lines call the same validateIEBahia and formatIEBahia.
        System.out.println("IE Bahia 9 (" + ba9 + " - " + ((IEValidator.validateIEBahia(ba9) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEBahia(ba9));
        ba9 = IEValidator.generateIEBahia();
        System.out.println("IE Bahia 9 (" + ba9 + " - " + ((IEValidator.validateIEBahia(ba9) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEBahia(ba9));

        //
        // Processa IE do Ceará
        //
        System.out.println("IE Ceará (" + ce + " - " + ((IEValidator.validateIECeará(ce) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIECeará(ce));
        ce = IEValidator.generateIECeará();
        System.out.println("IE Ceará (" + ce + " - " + ((IEValidator.validateIECeará(ce) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIECeará(ce));

        //
        // Processa IE do Distrito Federal
        //
        System.out.println("IE Distrito Federal (" + df + " - " + ((IEValidator.validateIEDistritoFederal(df) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEDistritoFederal(df));
        df = IEValidator.generateIEDistritoFederal();
        System.out.println("IE Distrito Federal (" + df + " - " + ((IEValidator.validateIEDistritoFederal(df) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEDistritoFederal(df));

        //
        // Processa IE do Espírito Santo
        //
        System.out.println("IE Espírito Santo (" + es + " - " + ((IEValidator.validateIEEspíritoSanto(es) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEEspíritoSanto(es));
        es = IEValidator.generateIEEspíritoSanto();
        System.out.println("IE Espírito Santo (" + es + " - " + ((IEValidator.validateIEEspíritoSanto(es) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEEspíritoSanto(es));

        //
        // Processa IE do Goiás
        //
        System.out.println("IE Goiás (" + go + " - " + ((IEValidator.validateIEGoiás(go) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEGoiás(go));
        go = IEValidator.generateIEGoiás();
        System.out.println("IE Goiás (" + go + " - " + ((IEValidator.validateIEGoiás(go) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEGoiás(go));

        //
        // Processa IE do Maranhão
        //
        System.out.println("IE Maranhão (" + ma + " - " + ((IEValidator.validateIEMaranhão(ma) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMaranhão(ma));
        ma = IEValidator.generateIEMaranhão();
        System.out.println("IE Maranhão (" + ma + " - " + ((IEValidator.validateIEMaranhão(ma) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMaranhão(ma));

        //
        // Processa IE do Mato Grosso
        //
        System.out.println("IE Mato Grosso (" + mt + " - " + ((IEValidator.validateIEMatoGrosso(mt) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMatoGrosso(mt));
        mt = IEValidator.generateIEMatoGrosso();
        System.out.println("IE Mato Grosso (" + mt + " - " + ((IEValidator.validateIEMatoGrosso(mt) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMatoGrosso(mt));

        //
        // Processa IE do Mato Grosso do Sul
        //
        System.out.println("IE Mato Grosso do Sul (" + ms + " - " + ((IEValidator.validateIEMatoGrossoSul(ms) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMatoGrossoSul(ms));
        ms = IEValidator.generateIEMatoGrossoSul();
        System.out.println("IE Mato Grosso do Sul (" + ms + " - " + ((IEValidator.validateIEMatoGrossoSul(ms) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMatoGrossoSul(ms));

        //
        // Processa IE do Minas Gerais
        //
        System.out.println("IE Minas Gerais (" + mg + " - " + ((IEValidator.validateIEMinasGerais(mg) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMinasGerais(mg));
        mg = IEValidator.generateIEMinasGerais();
        System.out.println("IE Minas Gerais (" + mg + " - " + ((IEValidator.validateIEMinasGerais(mg) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEMinasGerais(mg));

        //
        // Processa IE do Pará
        //
        System.out.println("IE Pará (" + pa + " - " + ((IEValidator.validateIEPará(pa) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPará(pa));
        pa = IEValidator.generateIEPará();
        System.out.println("IE Pará (" + pa + " - " + ((IEValidator.validateIEPará(pa) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPará(pa));

        //
        // Processa IE do Paraíba
        //
        System.out.println("IE Paraíba (" + pb + " - " + ((IEValidator.validateIEParaíba(pb) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEParaíba(pb));
        // The generator's identifier has no accent on the "i", while the validator and formatter
        // use "Paraíba". In Java these are different identifiers, so each spelling must be kept
        // exactly as it is.
        pb = IEValidator.generateIEParaiba();
        System.out.println("IE Paraíba (" + pb + " - " + ((IEValidator.validateIEParaíba(pb) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEParaíba(pb));

        //
        // Processa IE do Paraná
        //
        System.out.println("IE Paraná (" + pr + " - " + ((IEValidator.validateIEParaná(pr) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEParaná(pr));
        pr = IEValidator.generateIEParaná();
        System.out.println("IE Paraná (" + pr + " - " + ((IEValidator.validateIEParaná(pr) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEParaná(pr));

        //
        // Processa IE do Pernambuco
        //
        System.out.println("IE Pernambuco 14 (" + pe14 + " - " + ((IEValidator.validateIEPernambuco(pe14) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPernambuco(pe14));
        // Each Pernambuco length has its own generator, and both results are checked by the single
        // validateIEPernambuco.
        pe14 = IEValidator.generateIEPernambuco14();
        System.out.println("IE Pernambuco 14 (" + pe14 + " - " + ((IEValidator.validateIEPernambuco(pe14) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPernambuco(pe14));
        System.out.println("IE Pernambuco 9 (" + pe9 + " - " + ((IEValidator.validateIEPernambuco(pe9) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPernambuco(pe9));
        pe9 = IEValidator.generateIEPernambuco9();
        System.out.println("IE Pernambuco 9 (" + pe9 + " - " + ((IEValidator.validateIEPernambuco(pe9) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPernambuco(pe9));

        //
        // Processa IE do Piauí
        //
        System.out.println("IE Piauí (" + pi + " - " + ((IEValidator.validateIEPiauí(pi) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPiauí(pi));
        pi = IEValidator.generateIEPiauí();
        System.out.println("IE Piauí (" + pi + " - " + ((IEValidator.validateIEPiauí(pi) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIEPiauí(pi));

        //
        // Processa IE do Rio de Janeiro
        //
        System.out.println("IE Rio de Janeiro (" + rj + " - " + ((IEValidator.validateIERioJaneiro(rj) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioJaneiro(rj));
        rj = IEValidator.generateIERioJaneiro();
        System.out.println("IE Rio de Janeiro (" + rj + " - " + ((IEValidator.validateIERioJaneiro(rj) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioJaneiro(rj));

        //
        // Processa IE do Rio Grande do Norte
        //
        System.out.println("IE Rio Grande do Norte (" + rn + " - " + ((IEValidator.validateIERioGrandeNorte(rn) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioGrandeNorte(rn));
        // The IERioGrandeNorte enum argument selects the 9-digit layout. The no-argument call
        // further down yields the value printed under the "10" label.
        rn = IEValidator.generateIERioGrandeNorte(IEValidator.IERioGrandeNorte.IE_RIO_GRANDE_NORTE_9);
        System.out.println("IE Rio Grande do Norte 9 (" + rn + " - " + ((IEValidator.validateIERioGrandeNorte(rn) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioGrandeNorte(rn));
        System.out.println("IE Rio Grande do Norte (" + rn + " - " + ((IEValidator.validateIERioGrandeNorte(rn) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioGrandeNorte(rn));
        rn = IEValidator.generateIERioGrandeNorte();
        System.out.println("IE Rio Grande do Norte 10 (" + rn + " - " + ((IEValidator.validateIERioGrandeNorte(rn) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioGrandeNorte(rn));

        //
        // Processa IE do Rio Grande do Sul
        //
        System.out.println("IE Rio Grande do Sul (" + rs + " - " + ((IEValidator.validateIERioGrandeSul(rs) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioGrandeSul(rs));
        rs = IEValidator.generateIERioGrandeSul();
        System.out.println("IE Rio Grande do Sul (" + rs + " - " + ((IEValidator.validateIERioGrandeSul(rs) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERioGrandeSul(rs));

        //
        // Processa IE do Rondônia
        //
        System.out.println("IE Rondônia 9 (" + ro9 + " - " + ((IEValidator.validateIERondônia9(ro9) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
        ro9 = IEValidator.generateIERondônia9();
        System.out.println("IE Rondônia 9 (" + ro9 + " - " + ((IEValidator.validateIERondônia9(ro9) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
        System.out.println("IE Rondônia 14 (" + ro14 + " - " + ((IEValidator.validateIERondônia14(ro14) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERondônia14(ro14));
        ro14 = IEValidator.generateIERondônia14();
        System.out.println("IE Rondônia 14 (" + ro14 + " - " + ((IEValidator.validateIERondônia14(ro14) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIERondônia14(ro14));

        //
        // Processa IE do Roraima
        //
        System.out.println("IE Rorâima (" + rr + " - " + ((IEValidator.validateIERorâima(rr) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
        // The identifier carries a circumflex ("Rorâima"); callers must use that exact spelling.
        rr = IEValidator.generateIERorâima();
        System.out.println("IE Rorâima (" + rr + " - " + ((IEValidator.validateIERorâima(rr) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");

        //
        // Processa IE do Santa Catarina
        //
        System.out.println("IE Santa Catarina (" + sc + " - " + ((IEValidator.validateIESantaCatarina(sc) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESantaCatarina(sc));
        sc = IEValidator.generateIESantaCatarina();
        System.out.println("IE Santa Catarina (" + sc + " - " + ((IEValidator.validateIESantaCatarina(sc) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESantaCatarina(sc));

        //
        // Processa IE do São Paulo
        //
        System.out.println("IE São Paulo (" + sp + " - " + ((IEValidator.validateIESãoPaulo(sp) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESãoPaulo(sp));
        // São Paulo has two generators. The second one, with the P suffix, produces the
        // letter-prefixed form. Both results are checked by the same validateIESãoPaulo.
        sp = IEValidator.generateIESãoPaulo();
        System.out.println("IE São Paulo (" + sp + " - " + ((IEValidator.validateIESãoPaulo(sp) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESãoPaulo(sp));
        sp = IEValidator.generateIESãoPauloP();
        System.out.println("IE São Paulo (" + sp + " - " + ((IEValidator.validateIESãoPaulo(sp) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESãoPaulo(sp));
        System.out.println("IE São Paulo P (" + spp + " - " + ((IEValidator.validateIESãoPaulo(spp) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESãoPaulo(spp));

        //
        // Processa IE do Sergipe
        //
        System.out.println("IE Sergipe (" + se + " - " + ((IEValidator.validateIESergipe(se) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESergipe(se));
        se = IEValidator.generateIESergipe();
        System.out.println("IE Sergipe (" + se + " - " + ((IEValidator.validateIESergipe(se) == IEStatus.IE_OK) ? "OK" : "Erro") + "): " + IEFormatter.formatIESergipe(se));

        //
        // Processa IE do Tocantins
        //
        System.out.println("IE Tocantins (" + to + " - " + ((IEValidator.validateIETocantins(to) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
        to = IEValidator.generateIETocantins();
        System.out.println("IE Tocantins (" + to + " - " + ((IEValidator.validateIETocantins(to) == IEStatus.IE_OK) ? "OK" : "Erro") + ")");
    }

    /**
     * Builds five CodigoBarrasBoleto objects in three ways: from builder defaults, from one
     * complete barcode string, and field by field. Each slip then derives its LinhaDigitavelBoleto
     * through getLinhaDigitavel. The output prints raw barcodes, formatted barcodes, raw typed
     * lines, and finally formatted typed lines with a validity verdict. Each typed line is
     * validated from its own toString, so the verdict checks the barcode-to-typed-line derivation.
     */
    private void processCBBoleto() {
        // criando um objeto CodigoDeBarras padrão (BC)
        CodigoBarrasBoleto cbb1 = new CodigoBarrasBoleto.Builder().build();
        // No field is set on this builder, so every part of the slip comes from the Builder's
        // defaults.
        LinhaDigitavelBoleto ldb1 = cbb1.getLinhaDigitavel();

        // criando um objeto CodigoDeBarras (BC) a partir da String CB
        StringBuilder sb = new StringBuilder(Banco.BANESTES.bancoType());
        // Assembles the barcode in the standard boleto layout: bank code, currency 9, the digit 5
        // in the check-digit position, due factor "1943", a 10-digit value and a 25-digit campo
        // livre. Given a three-character bank code, the total is 3+1+1+4+10+25 = 44. append(int)
        // adds the decimal digits, so 9 and 5 each add one character.
        sb.append(9).append(5).append("1943").append("0000489956").append("0000368400003671211402149");
        // The String constructor receives the whole barcode, so every piece must sit at its fixed
        // position. Shifting any segment by one character moves every later field.
        CodigoBarrasBoleto.Builder c2 = new CodigoBarrasBoleto.Builder(sb.toString());
        CodigoBarrasBoleto cbb2 = c2.build();
        LinhaDigitavelBoleto ldb2 = cbb2.getLinhaDigitavel();

        // criando um objeto CodigoDeBarras (BC) a partir de diverssos parâmetros
        CodigoBarrasBoleto.Builder c3 = new CodigoBarrasBoleto.Builder();
        // No check digit is passed to this builder, unlike the string above, which carries one in
        // the fifth position.
        c3.banco(Banco.CEF);
        c3.moeda("9");
        // The due factor is four digits and the value ten, zero-padded on the left. "0000042000"
        // fills the value field the same way "0000489956" does in the string-built slip.
        c3.fatorVencto("5674");
        c3.valor("0000042000"); // String
        c3.campoLivre("1123456990000000000000042");
        CodigoBarrasBoleto cbb3 = c3.build();
        LinhaDigitavelBoleto ldb3 = cbb3.getLinhaDigitavel();

        CodigoBarrasBoleto.Builder c4 = new CodigoBarrasBoleto.Builder();
        c4.banco(Banco.SANTANDER);
        c4.moeda("9");
        c4.fatorVencto("1916");
        c4.valor("0000005102"); // String
        c4.campoLivre("9172538600000032484370102");
        CodigoBarrasBoleto cbb4 = c4.build();
        LinhaDigitavelBoleto ldb4 = cbb4.getLinhaDigitavel();
        
        CodigoBarrasBoleto.Builder c5 = new CodigoBarrasBoleto.Builder();
        // Uses the numeric overloads. The caller passes unpadded values (bank 1, currency 9,
        // factor 3737, value 100 as a BigDecimal) instead of fixed-width strings.
        c5.banco(1);
        c5.moeda(9);
        c5.fatorVencto(3737);
        c5.valor(new BigDecimal("100")); // BigDecimal
        c5.campoLivre("0500940144816060680935031");
        CodigoBarrasBoleto cbb5 = c5.build();
        LinhaDigitavelBoleto ldb5 = cbb5.getLinhaDigitavel();

        // Imprimindo o código de barras
        System.out.println("############################################");
        System.out.println("### PROCESSANDO CÓDIGO DE BARRAS ###########");
        System.out.println("############################################");
        System.out.println("=== CÓDIGO DE BARRAS =======================");
        System.out.println("--------------------------------------------");
        // The tens row over the units row labels every column, so any digit of the 44-character
        // barcode can be located by position. The formatted ruler further down splits the same 44
        // positions into groups of 3, 1, 1, 4, 10, 1, 7, 2 and 15.
        System.out.println("         1         2         3         4");
        System.out.println("12345678901234567890123456789012345678901234");
        System.out.println("--------------------------------------------");
        // println calls toString, so these lines show the unformatted digits. That same toString
        // output is what the validators below receive.
        System.out.println(cbb1);
        System.out.println(cbb2);
        System.out.println(cbb3);
        System.out.println(cbb4);
        System.out.println(cbb5);
        System.out.println("####################################################");
        System.out.println("=== CÓDIGO DE BARRAS - FORMATADO ===================");
        System.out.println("----------------------------------------------------");
        System.out.println("             1          2            3         4");
        System.out.println("123 4 5 6789 0123456789 0 1234567 89 012345678901234");
        System.out.println("----------------------------------------------------");
        System.out.println(cbb1.format());
        System.out.println(cbb2.format());
        System.out.println(cbb3.format());
        System.out.println(cbb4.format());
        System.out.println(cbb5.format());

        // Imprimindo Linha Digitável
        System.out.println("###############################################");
        System.out.println("=== LINHA DIGITÁVEL ===========================");
        System.out.println("-----------------------------------------------");
        System.out.println("         1         2         3         4");
        // The typed line is 47 digits long. Its formatted ruler groups them as 5, 5, 5, 6, 5, 6, 1
        // and 14, which sums to 47.
        System.out.println("12345678901234567890123456789012345678901234567");
        System.out.println("-----------------------------------------------");
        System.out.println(ldb1);
        System.out.println(ldb2);
        System.out.println(ldb3);
        System.out.println(ldb4);
        System.out.println(ldb5);
        System.out.println("######################################################");
        System.out.println("=== LINHA DIGITÁVEL - FORMATADA ======================");
        System.out.println("------------------------------------------------------");
        System.out.println("          1           2           3           4");
        System.out.println("12345 67890 12345 678901 23456 789012 3 45678901234567");
        System.out.println("------------------------------------------------------");
        // The typed line is re-checked by passing its own toString back to the static validate,
        // which returns a LinhaDigitavelStatus. Any status other than LD_OK prints as Inválido.
        System.out.println(ldb1.format() + " - " + ((LinhaDigitavelBoleto.validate(ldb1.toString()) == LinhaDigitavelBoleto.LinhaDigitavelStatus.LD_OK) ? "Válido" : "Inválido"));
        System.out.println(ldb2.format() + " - " + ((LinhaDigitavelBoleto.validate(ldb2.toString()) == LinhaDigitavelBoleto.LinhaDigitavelStatus.LD_OK) ? "Válido" : "Inválido"));
        System.out.println(ldb3.format() + " - " + ((LinhaDigitavelBoleto.validate(ldb3.toString()) == LinhaDigitavelBoleto.LinhaDigitavelStatus.LD_OK) ? "Válido" : "Inválido"));
        System.out.println(ldb4.format() + " - " + ((LinhaDigitavelBoleto.validate(ldb4.toString()) == LinhaDigitavelBoleto.LinhaDigitavelStatus.LD_OK) ? "Válido" : "Inválido"));
        System.out.println(ldb5.format() + " - " + ((LinhaDigitavelBoleto.validate(ldb5.toString()) == LinhaDigitavelBoleto.LinhaDigitavelStatus.LD_OK) ? "Válido" : "Inválido"));
    }

    /**
     * Mirrors processCBBoleto from the other side: builds typed lines and derives barcodes through
     * codigoBarras(). Slips 2 to 5 reuse the bank, currency, due factor, value and campo livre of
     * the matching barcode slips. For example, ld2's pieces "00003" + "6840000367" + "1211402149"
     * concatenate to the 25-digit campo livre used in processCBBoleto's string.
     */
    private void processLDBoleto() {
        // criando um objeto LinhaDigitavelBoleto padrão (LD)
        LinhaDigitavelBoleto ldb1 = new LinhaDigitavelBoleto.Builder().build();
        CodigoBarrasBoleto cbb1 = ldb1.codigoBarras();

        // criando um objeto LinhaDigitavelBoleto (LD) a partir de diverssos parâmetros
        LinhaDigitavelBoleto.Builder ld2 = new LinhaDigitavelBoleto.Builder();
        ld2.banco(Banco.BANESTES);
        ld2.moeda("9");
        // The campo livre is split into pieces of 5, 10 and 10 digits, the portions carried by the
        // typed line's first three fields. Each piece must keep its exact length, or the joined 25
        // digits shift.
        ld2.campoLivre1("00003");
        ld2.campoLivre2("6840000367");
        ld2.campoLivre3("1211402149");
        ld2.fatorVencto("1943");
        ld2.valor("0000489956");
        LinhaDigitavelBoleto ldb2 = ld2.build();
        CodigoBarrasBoleto cbb2 = ldb2.codigoBarras();

        // criando um objeto LinhaDigitavelBoleto (LD) a partir de uma String
        StringBuilder sb = new StringBuilder(Banco.CEF.bancoType());
        // Traced piece by piece: bank code, 9, "11234", 3, "5699000000", 4, "0000000042", 2, 3,
        // "5674", "0000042000". That is 3+1+5+1+10+1+10+1+1+4+10 = 47 characters. The single
        // digits 3, 4, 2 and 3 sit in the field and general check-digit positions of the standard
        // layout. The three campo livre pieces join to "1123456990000000000000042", the same campo
        // livre given to c3.
        sb.append(9).append("11234").append(3).append("5699000000").append(4).append("0000000042").append(2).append(3).append("5674").append("0000042000");
        LinhaDigitavelBoleto.Builder ld3 = new LinhaDigitavelBoleto.Builder(sb.toString());
        LinhaDigitavelBoleto ldb3 = ld3.build();
        CodigoBarrasBoleto cbb3 = ldb3.codigoBarras();

        // Same Santander slip as c4. "91725" + "3860000003" + "2484370102" joins to c4's campo
        // livre, with the same factor "1916" and value "0000005102".
        LinhaDigitavelBoleto.Builder ld4 = new LinhaDigitavelBoleto.Builder();
        ld4.banco(Banco.SANTANDER);
        ld4.moeda("9");
        ld4.campoLivre1("91725");
        ld4.campoLivre2("3860000003");
        ld4.campoLivre3("2484370102");
        ld4.fatorVencto("1916");
        ld4.valor("0000005102");
        LinhaDigitavelBoleto ldb4 = ld4.build();
        CodigoBarrasBoleto cbb4 = ldb4.codigoBarras();

        LinhaDigitavelBoleto.Builder ld5 = new LinhaDigitavelBoleto.Builder();
        // Matches c5's factor 3737 and campo livre. Here the bank is named through the Banco enum,
        // where c5 passed the number 1, and the value is the padded string "0000000100", where c5
        // passed BigDecimal 100.
        ld5.banco(Banco.BANCO_BRASIL);
        ld5.moeda("9");
        ld5.fatorVencto("3737");
        ld5.valor("0000000100");
        ld5.campoLivre1("05009");
        ld5.campoLivre2("4014481606");
        ld5.campoLivre3("0680935031");
        LinhaDigitavelBoleto ldb5 = ld5.build();
        CodigoBarrasBoleto cbb5 = ldb5.codigoBarras();

        System.out.println("###############################################");
        System.out.println("### PROCESSANDO LINHA DIGITÁVEL ###############");
        System.out.println("###############################################");
        System.out.println("=== LINHA DIGITÁVEL ===========================");
        System.out.println("-----------------------------------------------");
        System.out.println("         1         2         3         4");
        System.out.println("12345678901234567890123456789012345678901234567");
        System.out.println("-----------------------------------------------");
        System.out.println(ldb1);
        System.out.println(ldb2);
        System.out.println(ldb3);
        System.out.println(ldb4);
        System.out.println(ldb5);
        System.out.println("######################################################");
        System.out.println("=== LINHA DIGITÁVEL - FORMATADA ======================");
        System.out.println("------------------------------------------------------");
        System.out.println("          1           2           3           4");
        System.out.println("12345 67890 12345 678901 23456 789012 3 45678901234567");
        System.out.println("------------------------------------------------------");
        System.out.println(ldb1.format());
        System.out.println(ldb2.format());
        System.out.println(ldb3.format());
        System.out.println(ldb4.format());
        System.out.println(ldb5.format());

        System.out.println("############################################");
        System.out.println("=== CÓDIGO DE BARRAS =======================");
        System.out.println("--------------------------------------------");
        System.out.println("         1         2         3         4");
        System.out.println("12345678901234567890123456789012345678901234");
        System.out.println("--------------------------------------------");
        System.out.println(cbb1);
        System.out.println(cbb2);
        System.out.println(cbb3);
        System.out.println(cbb4);
        System.out.println(cbb5);
        System.out.println("####################################################");
        System.out.println("=== CÓDIGO DE BARRAS - FORMATADO ===================");
        System.out.println("----------------------------------------------------");
        System.out.println("             1          2            3         4    ");
        System.out.println("123 4 5 6789 0123456789 0 1234567 89 012345678901234");
        System.out.println("----------------------------------------------------");
        // CodigoBarrasBoleto.validate returns a boolean, unlike LinhaDigitavelBoleto.validate,
        // which returns a status enum. Here the verdict depends only on that boolean.
        System.out.println(cbb1.format() + " - " + ((CodigoBarrasBoleto.validate(cbb1.toString()) == true) ? "Válido" : "Inválido"));
        System.out.println(cbb2.format() + " - " + ((CodigoBarrasBoleto.validate(cbb2.toString()) == true) ? "Válido" : "Inválido"));
        System.out.println(cbb3.format() + " - " + ((CodigoBarrasBoleto.validate(cbb3.toString()) == true) ? "Válido" : "Inválido"));
        System.out.println(cbb4.format() + " - " + ((CodigoBarrasBoleto.validate(cbb4.toString()) == true) ? "Válido" : "Inválido"));
        System.out.println(cbb5.format() + " - " + ((CodigoBarrasBoleto.validate(cbb5.toString()) == true) ? "Válido" : "Inválido"));
    }

    /**
     * Generates its own CPF, separate from the one produced in processCpfCnpj, and prints it in
     * the same form without a label.
     */
    private void processCpf() {
        String cpf = CpfValidator.generateCpf();

        System.out.println(CpfFormatter.formatCpf(cpf) + " (" + CpfValidator.getEstadoCpf(cpf) + ")");
    }

    /**
     * Generates its own CNPJ, separate from the one in processCpfCnpj, and prints only the
     * formatted value.
     */
    private void processCnpj() {
        String cnpj = CnpjValidator.generateCnpj();

        System.out.println(CnpjFormatter.formatCnpj(cnpj));
    }

    /**
     * Passes fixed card numbers of 13 to 16 digits through isValid, getCardIssuer and
     * getCardIssuerCategory, printing one line per card. The labels are left-padded with spaces to
     * line up the opening bracket, and a tab separates the number from the verdict.
     */
    private void processCreditCard() {
        String visa13 = "4716140599546";
        String visa16 = "4929266317327390";
        String rrf = "4984073105988975";
        String mcard = "5513147374140224";
        String amex = "372105168509641";
        String diners = "30211269765803";
        String discover = "6011629641188024";
        String flavio = "4220612346254269";

        String scard = visa13;

        System.out.println("--- isValid(String) - BEGIN -----------------------");
        // scard is reassigned before each print so the identical print expression can be repeated
        // for every card; only the label text differs.
        scard = visa13;
        System.out.println("         Visa 13 [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = visa16;
        System.out.println("         Visa 16 [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = rrf;
        System.out.println("        Bernardo [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = mcard;
        System.out.println("      MasterCard [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = amex;
        System.out.println("American Express [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = diners;
        System.out.println("          Diners [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = discover;
        System.out.println("        Discover [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");

        scard = flavio;
        System.out.println("          Otávio [" + scard + "]\t" + ((CreditCard.isValid(scard) == true) ? "Válido" : "Inválido") + " (" + CreditCard.getCardIssuer(scard) + ", " + CreditCard.getCardIssuerCategory(scard) + ")");


        System.out.println("--- isValid(String) - END -------------------------");
    }

    private void processISBN() {
        String isbn10 = "8573591781";

        // ISBN-10 and ISBN-13 values go through the same formatISBN and isISBNValid, so both
        // methods must handle both lengths. Under the standard ISBN-10 rule, "1402894627" checks
        // out: weights 10 down to 2 give 10+36+0+14+48+45+16+18+4 = 191, 191 mod 11 = 4, and 11-4
        // = 7 matches the last digit.
        System.out.println("ISBN 10 [" + isbn10 + "]\t" + ISBNFormatter.formatISBN(isbn10) + " " + ((ISBNValidator.isISBNValid(isbn10) == true) ? "Válido" : "Inválido"));

        isbn10 = "1402894627";
        System.out.println("ISBN 10 [" + isbn10 + "]\t" + ISBNFormatter.formatISBN(isbn10) + " " + ((ISBNValidator.isISBNValid(isbn10) == true) ? "Válido" : "Inválido"));

        String isbn13 = "9788502093768";
        System.out.println("ISBN 13 [" + isbn13 + "]\t" + ISBNFormatter.formatISBN(isbn13) + " " + ((ISBNValidator.isISBNValid(isbn13) == true) ? "Válido" : "Inválido"));

        // Under the standard ISBN-13 rule, weights alternate 1 and 3. Here
        // 9+21+8+3+4+0+2+24+9+12+6+6 = 104, and (10 - 104 mod 10) mod 10 = 6 matches the final
        // digit. The first nine digits after the 978 prefix equal those of the ISBN-10
        // "1402894627" above.
        isbn13 = "9781402894626";
        System.out.println("ISBN 13 [" + isbn13 + "]\t" + ISBNFormatter.formatISBN(isbn13) + " " + ((ISBNValidator.isISBNValid(isbn13) == true) ? "Válido" : "Inválido"));
    }

    private void processISSN() {
        String issn = "16784804";

        // The formatter method used here is named formatISBN even though it belongs to
        // ISSNFormatter. Calls must use that name as it stands.
        System.out.println("ISSN [" + issn + "]\t" + ISSNFormatter.formatISBN(issn) + " " + ((ISSNValidator.isISSNValid(issn) == true) ? "Válido" : "Inválido"));

        issn = "13652575";
        System.out.println("ISSN [" + issn + "]\t" + ISSNFormatter.formatISBN(issn) + " " + ((ISSNValidator.isISSNValid(issn) == true) ? "Válido" : "Inválido"));

        // The last character is a letter, so isISSNValid must accept X. Under the standard ISSN
        // rule, weights 8 down to 2 give 16+28+18+20+20+18+2 = 122, 122 mod 11 = 1, and 11-1 = 10
        // is written as X.
        issn = "2434561X";
        System.out.println("ISSN [" + issn + "]\t" + ISSNFormatter.formatISBN(issn) + " " + ((ISSNValidator.isISSNValid(issn) == true) ? "Válido" : "Inválido"));
    }

    /**
     * Runs every section in a fixed order, so their blocks appear on standard output in that
     * order. No call is wrapped in a try block, so an exception thrown by any section ends
     * construction and skips all later sections.
     */
    public Principal() {
        // ==============================
        // Processando CPF e CNPJ gerados
        // ==============================
        processCpfCnpj();

        // =======================
        // Processando código CPF
        // =======================
        processCpf();

        // ========================
        // Processando código CNPJ
        // ========================
        processCnpj();

        // ==================================
        // Processando Inscrições Estaduais
        // ==================================
        processIE();

        // ========================================
        // Processando Código de Barras de boletos
        // ========================================
        processCBBoleto();

        // ========================================
        // Processando Linha Digitável de boletos
        // ========================================
        processLDBoleto();

        // ===================================
        // Processando cartões de crédito
        // ===================================
        processCreditCard();

        // ========================
        // Processando códigos ISBN
        // ========================
        processISBN();

        // ========================
        // Processando códigos ISSN
        // ========================
        processISSN();
    }

    /**
     * The instance is discarded and args is never read; everything happens inside the constructor.
     */
    public static void main(String[] args) {
        new Principal();
    }
}
