/*
 * Carries the editable text of one estimate item between DatabaseAccessSmeta and the edit screen.
 * getSmetaFull returns one to fill the form, and updateSmetaFull takes a new one built from the
 * edited fields.
 */
package bud.work.pricefree;

/**
 * The editable content of an estimate item: work, quantity, price, unit and total, as text.
 */
public class PersonSmetaUpdate {
    private String vid_rabot;
    private String kolichestvo;
    private String zena;
    /**
     * The unit. The edit screen offers suggestions for it from R.array.rub_ed.
     */
    private String valuta;
    /**
     * The item total. UpdateSmetaFull stores here the product of quantity and price as Double
     * text, e.g. "2" and "150" give "300.0".
     */
    private String slogenie;

    public PersonSmetaUpdate() {
    }

    public PersonSmetaUpdate(String vid_rabot, String kolichestvo, String zena, String valuta, String slogenie) {
        this.vid_rabot = vid_rabot;
        this.kolichestvo = kolichestvo;
        this.zena = zena;
        this.valuta = valuta;
        this.slogenie = slogenie;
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
