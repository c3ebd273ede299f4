package bud.work.pricefree;

/**
 * A price row found by a search: work (rabota), price (zena) and unit (ed).
 */
public class PersonSmetaSearch extends Person {
}
