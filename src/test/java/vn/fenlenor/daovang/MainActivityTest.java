/*
 * Robolectric tests that launch MainActivity and check that its Capacitor bridge loads the local
 * origin and serves a page with a script injected into the head.
 */
package vn.fenlenor.daovang;

import static org.junit.Assert.*;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built per test instance, so each test gets a freshly set-up activity.
     */
    Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();

    @Test
    public void launchLoadsWebApp() {
        assertEquals("http://localhost", bridge.getWebView().getUrl());
    }

    @Test
    public void servesPageWithBridge() {
        // getUrl returns the root URL, and any other method returns an empty map.
        var request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("http://localhost/") : new HashMap<>());
        // A horizon of 0 scans the whole body; null means no script directly follows the head tag.
        assertNotNull(new Scanner(bridge.getLocalServer().shouldInterceptRequest(request).getData()).findWithinHorizon("<head>\n<script", 0));
    }
}
