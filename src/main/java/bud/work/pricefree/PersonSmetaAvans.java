package bud.work.pricefree;

/**
 * The advance of an estimate: the estimate's id and the sum, as text.
 */
public class PersonSmetaAvans {
    private long smeta_id;
    private String avans_summa;

    public PersonSmetaAvans() {
    }

    public PersonSmetaAvans(long smeta_id, String avans_summa) {
        this.smeta_id = smeta_id;
        this.avans_summa = avans_summa;
    }

    public long getSmeta_id() {
        return smeta_id;
    }

    public String getAvans_summa() {
        return avans_summa;
    }

    public void setAvans_summa(String avans_summa) {
        this.avans_summa = avans_summa;
    }
}
