package bud.work.pricefree;

/**
 * A price row as the price server sends it (JSON read by Gson): work (vid), price, unit (izmer)
 * and category (kategor).
 */
public class PersonSmetaOnline {
    private String vid;
    private String price;
    private String izmer;
    private String kategor;

    public String getVid() {
        return vid;
    }

    public String getPrice() {
        return price;
    }

    public String getIzmer() {
        return izmer;
    }

    public String getKategor() {
        return kategor;
    }
}
