package bud.work.pricefree;

/**
 * One price row: work (rabota), price (zena) and unit (ed), with the row id it was read under.
 */
public class Person {
    private long id;
    private String rabota;
    private String zena;
    private String ed;

    public Person() {
    }

    public Person(String rabota, String zena, String ed) {
        this.rabota = rabota;
        this.zena = zena;
        this.ed = ed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
