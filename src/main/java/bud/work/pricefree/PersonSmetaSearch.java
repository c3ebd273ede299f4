package bud.work.pricefree;

/**
 * A price row found by a search: work (rabota), price (zena) and unit (ed).
 */
public class PersonSmetaSearch {
    private String rabota;
    private String zena;
    private String ed;

    public String getRabota() {
        return rabota;
    }

    public void setRabota(String rabota) {
        this.rabota = rabota;
    }

    public String getZena() {
        return zena;
    }

    public void setZena(String zena) {
        this.zena = zena;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }
}
