package bud.work.pricefree;

/**
 * One item of an estimate: work, quantity, price, unit and total (slogenie), all kept as text,
 * with its own id and the id of its estimate.
 */
public class PersonSmetaPunkt extends PersonSmetaUpdate {
    private long id;
    private long smeta_id;

    public PersonSmetaPunkt() {
    }

    public PersonSmetaPunkt(long smeta_id, String vid_rabot, String kolichestvo, String zena, String valuta, String slogenie) {
        super(vid_rabot, kolichestvo, zena, valuta, slogenie);
        this.smeta_id = smeta_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSmeta_id() {
        return smeta_id;
    }

    public void setSmeta_id(long smeta_id) {
        this.smeta_id = smeta_id;
    }
}
