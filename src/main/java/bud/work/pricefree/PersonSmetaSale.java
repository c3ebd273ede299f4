package bud.work.pricefree;

/**
 * The discount of an estimate: the estimate's id and the sum in roubles, as text.
 */
public class PersonSmetaSale {
    private long smeta_id;
    private String sale_summa;

    public PersonSmetaSale() {
    }

    public PersonSmetaSale(long smeta_id, String sale_summa) {
        this.smeta_id = smeta_id;
        this.sale_summa = sale_summa;
    }

    public long getSmeta_id() {
        return smeta_id;
    }

    public String getSale_summa() {
        return sale_summa;
    }

    public void setSale_summa(String sale_summa) {
        this.sale_summa = sale_summa;
    }
}
