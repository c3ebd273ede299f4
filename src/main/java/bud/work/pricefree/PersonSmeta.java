package bud.work.pricefree;

/**
 * One estimate of the list: its id, name (rabota) and the time it was created.
 */
public class PersonSmeta {
    private long id;
    private String rabota;
    private String dataTime;

    public PersonSmeta() {
    }

    public PersonSmeta(String rabota) {
        this.rabota = rabota;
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

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }
}
