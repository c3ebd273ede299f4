package bud.work.pricefree;

/**
 * One item of an estimate: work, quantity, price, unit and total (slogenie), all kept as text,
 * with its own id and the id of its estimate.
 */
public class PersonSmetaPunkt {
    private long id;
    private long smeta_id;
    private String vid_rabot;
    private String kolichestvo;
    private String zena;
    private String valuta;
    private String slogenie;

    public PersonSmetaPunkt() {
    }

    public PersonSmetaPunkt(long smeta_id, String vid_rabot, String kolichestvo, String zena, String valuta, String slogenie) {
        this.smeta_id = smeta_id;
        this.vid_rabot = vid_rabot;
        this.kolichestvo = kolichestvo;
        this.zena = zena;
        this.valuta = valuta;
        this.slogenie = slogenie;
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

    public String getVid_rabot() {
        return vid_rabot;
    }

    public void setVid_rabot(String vid_rabot) {
        this.vid_rabot = vid_rabot;
    }

    public String getKolichestvo() {
        return kolichestvo;
    }

    public void setKolichestvo(String kolichestvo) {
        this.kolichestvo = kolichestvo;
    }

    public String getZena() {
        return zena;
    }

    public void setZena(String zena) {
        this.zena = zena;
    }

    public String getValuta() {
        return valuta;
    }

    public void setValuta(String valuta) {
        this.valuta = valuta;
    }

    public String getSlogenie() {
        return slogenie;
    }

    public void setSlogenie(String slogenie) {
        this.slogenie = slogenie;
    }
}
