/*
 * Checks DatabaseAccess directly against the bundled database. Each test gets a newly opened
 * accessor, which is closed afterwards. The tests cover region order and ids, moving a region into
 * and out of the user's list, the per-city category readers, search by part of a name, and looking
 * up one work across cities.
 */
package bud.work.pricefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The data layer on the shipped regionru.db. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    private DatabaseAccess db;

    @Before
    public void open() {
        db = new DatabaseAccess(RuntimeEnvironment.getApplication());
        db.open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void regionsComeInRegionDataOrder() {
        List<String> expected = new ArrayList<>();
        for (String[] row : RegionData.REGIONES) {
            expected.add(row[0]);
        }
        // getQuotes must follow the first column of RegionData.REGIONES row by row; an unknown
        // name gives -1 rather than an error.
        assertEquals(expected, db.getQuotes());
        assertEquals(4, db.getID("Барнаул и Алтайский край"));
        assertEquals(-1, db.getID("нет такого"));
    }

    @Test
    public void updateAndUpdatedellMoveARegionBetweenTheTwoLists() {
        String region = RegionData.REGIONES[13][0];
        // Row index 13 of RegionData is moved, and it must then appear only in MyListRegions.
        db.update(13);
        db.open();
        assertEquals(List.of(region), db.MyListRegions());
        assertFalse(db.MyListRegionsAdd().contains(region));
        // 74 is one fewer than the 75 regions offered while none has been chosen.
        assertEquals(74, db.MyListRegionsAdd().size());

        // updatedell reverses update, which leaves the user's list empty again.
        db.updatedell(13);
        db.open();
        assertTrue(db.MyListRegions().isEmpty());
        assertTrue(db.MyListRegionsAdd().contains(region));
    }

    @Test
    public void eachCityCategoryMethodReadsItsOwnTableAndCategory() {
        List<List<Person>> lists = List.of(db.BetonMosOffline(), db.BetonPeterOffline(), db.BetonEkaterOffline(),
                db.BetonTulaOffline(), db.BetonSmolenskOffline(), db.BetonVologdaOffline());
        // Every city's list of this category has two rows, each starting with Бетонирование.
        for (List<Person> rows : lists) {
            assertEquals(2, rows.size());
            assertTrue(rows.get(0).getRabota().startsWith("Бетонирование"));
        }
        // Prices differ by city: the first Moscow row costs 4500, while the first Vologda row
        // costs 3150 per м3.
        assertEquals("4500", lists.get(0).get(0).getZena());
        assertEquals("3150", lists.get(5).get(0).getZena());
        assertEquals("м3", lists.get(5).get(0).getEd());
        assertEquals("Демонтаж кирпичной перегородки", db.DemontagVologdaOffline().get(0).getRabota());
    }

    @Test
    public void searchFindsRowsByPartOfTheirName() {
        // Matching is by substring, so a stem such as натяжн finds a full word, and a name found
        // nowhere gives an empty list.
        assertEquals(List.of("Бетонирование ленточного фундамента", "Гидроизоляция фундамента"),
                db.SearchStroyVolog("фундамент"));
        assertEquals(List.of("Монтаж натяжного потолка"), db.SearchStroy("натяжн"));
        assertTrue(db.SearchStroyTula("Асфальт").isEmpty());
    }

    @Test
    public void getIdsGivesTheSameWorkInAnotherCity() {
        // getIDS maps a work name to an id that the city tables share, so the same id reads the
        // Moscow row at 350 and the Smolensk row at 260.
        int id = db.getIDS("Установка розетки");
        assertNotEquals(-1, id);
        PersonSmetaSearch moscow = db.getSmetaFullSearch(id);
        PersonSmetaSearch smolensk = db.getSmetaFullSearchSmol(id);
        assertEquals("Установка розетки", smolensk.getRabota());
        assertEquals("350", moscow.getZena());
        assertEquals("260", smolensk.getZena());
        assertEquals("шт.", smolensk.getEd());
    }
}
