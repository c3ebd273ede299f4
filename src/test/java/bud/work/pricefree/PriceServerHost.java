package bud.work.pricefree;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.preference.PreferenceManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import priceserver.PriceServer;

/**
 * Test rule: the host of the online screens. It starts the price server stand-in and points the
 * app's setting at it, sets the network up or down through Robolectric's connectivity shadows, runs
 * RxJava's timers (SearchOnline's debounce and timeout) on a scheduler the test advances, and has
 * Retrofit deliver its callbacks on the main looper, as on a device.
 */
public class PriceServerHost extends ExternalResource {
    static {
        // Retrofit chooses its callback executor once, when retrofit2.Platform loads, by
        // java.vm.name: "Dalvik" gives the main-looper one. The name is given back at once.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, PriceServerHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public PriceServer server;
    public final TestScheduler time = new TestScheduler();

    @Override
    protected void before() throws Exception {
        server = PriceServer.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PriceServerUrl.KEY, server.baseUrl()).commit();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        server.close();
    }

    /** Connected with validated internet access, or not. */
    public void online(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (up) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the app has taken the server's answer (at most 5 s). */
    public static void awaitAnswer(BooleanSupplier taken) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(getMainLooper()).idle();
        while (!taken.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app took no answer from the price server");
            }
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }
}
