package bud.work.pricefree;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * Test rule: Robolectric gives every test a new application, but the app keeps its database
 * accessors in static singletons; this drops them before each test so that each test opens the
 * shipped databases of its own application.
 */
public class FreshDatabases extends ExternalResource {
    @Override
    protected void before() throws Exception {
        for (String name : new String[]{"bud.work.pricefree.DatabaseAccess", "bud.work.pricefree.DatabaseAccessSmeta"}) {
            Field instance = Class.forName(name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
