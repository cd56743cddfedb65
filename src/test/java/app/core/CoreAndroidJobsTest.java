/*
 * Robolectric tests for Android-facing helpers: the auto-zoom error path, the barcode detector
 * binder call and WebView feature checks by name. They also cover plugin registration given null,
 * the device-id helper chosen by manufacturer and then cached, and list scroll offsets from
 * laid-out children. Each test builds real framework objects or shadows and checks what they
 * expose: log entries, parcel contents, class types and returned numbers.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import deviceid.IdProvider;
import fallback.NoIdProvider;
import layout.EdgeHelper;
import list.ListLayout;
import list.ListLayoutParams;
import list.ListState;
import miui.XiaomiIdProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWebView;
import remote.BinderWrapper;
import vendorid.ServiceIdProvider;

@RunWith(RobolectricTestRunner.class)
public class CoreAndroidJobsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void zoomErrorLogsAndClearsBusy() {
    AutoZoomController owner = new AutoZoomController();
    // busy starts set, so the test can see the error path clear it.
    owner.busy.set(true);
    Exception failure = new Exception("camera closed");
    // Of the constructor's numbers, only 2f appears in the logged message, printed as 2.0.
    new AutoZoomCallback(owner, null, 1f, null, 2f).onZoomError(failure);
    assertFalse(owner.busy.get());
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("AutoZoom").get(0);
    assertEquals(Log.WARN, item.type);
    // Building the expected text with LOGGER.format keeps this check independent of whatever the
    // logger puts around the message.
    assertEquals(AutoZoomController.LOGGER.format("Unable to set zoom to 2.0"), item.msg);
    assertSame(failure, item.throwable);
  }

  @Test
  public void detectBarcodesReturnsWhatTheDetectorAnswers() throws Exception {
    BinderWrapper wrapper = new BinderWrapper();
    // A local Binder plays the detector, so the proxy's request and reply go through real Parcel
    // marshalling and onTransact can check each field in order.
    Binder detector = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        assertEquals(1, code);
        // enforceInterface throws SecurityException if the token the proxy wrote is not
        // "detector", the descriptor given to BarcodeScannerProxy.
        data.enforceInterface("detector");
        assertSame(wrapper, data.readStrongBinder());
        assertEquals(1, data.readInt());
        int formats = data.readInt();
        reply.writeNoException();
        // Echoing formats and formats + 1 lets the asserts below show that the 256 passed to zzan
        // reached the binder and that the array kept its order.
        reply.writeTypedArray(new zzu[] {new zzu(formats, "a"), new zzu(formats + 1, "b")}, 0);
        return true;
      }
    };
    zzu[] found = new BarcodeScannerProxy(detector, "detector", 0).detectBarcodes(wrapper, new zzan(256));
    assertEquals(2, found.length);
    assertEquals(256, found[0].format);
    assertEquals("a", found[0].rawValue);
    assertEquals(257, found[1].format);
    assertEquals("b", found[1].rawValue);
  }

  @Test
  public void featureSupportByName() {
    assertTrue(FeatureSupport.isFeatureSupported("VISUAL_STATE_CALLBACK"));
    assertFalse(FeatureSupport.isFeatureSupported("ALGORITHMIC_DARKENING"));
    PackageInfo provider = new PackageInfo();
    // The version is changed on the same PackageInfo after it is set, so each check must read the
    // current version; the cutoff lies between 4999 and 5000.
    provider.setLongVersionCode(4999);
    ShadowWebView.setCurrentWebViewPackage(provider);
    assertFalse(FeatureSupport.isFeatureSupported("ALGORITHMIC_DARKENING"));
    provider.setLongVersionCode(5000);
    assertTrue(FeatureSupport.isFeatureSupported("ALGORITHMIC_DARKENING"));
    assertThrows(RuntimeException.class, () -> FeatureSupport.isFeatureSupported("UNKNOWN"));
  }

  @Test
  public void pluginRegistrarLogsAndCarriesOn() {
    // A null argument must not escape as an exception, and two entries must land under the
    // registrar's log tag.
    PluginRegistrar.registerPlugins(null);
    assertEquals(2, ShadowLog.getLogsForTag("GeneratedPluginsRegister").size());
  }

  @Test
  public void romHelperPicksCachesAndFallsBack() {
    IdProvider samsung = helper("samsung", "com.samsung.android.deviceidservice");
    assertTrue(samsung instanceof ServiceIdProvider);
    ShadowBuild.setManufacturer("acme");
    // The manufacturer changed but cachedHelper was not cleared, so getting the earlier instance
    // back shows that getHelper keeps its first pick.
    assertSame(samsung, RomHelperFactory.getHelper(app));
    // A manufacturer with no package added for it gets the NoIdProvider fallback.
    assertTrue(helper("acme", null) instanceof NoIdProvider);
    // Each Xiaomi case installs only its own provider's package, so a wrong pick ends elsewhere.
    ShadowSystemProperties.override("ro.product.mod_device", "cepheus_global");
    ShadowSystemProperties.override("ro.miui.region", "CN");
    assertTrue(helper("Xiaomi", "com.miui.idprovider") instanceof XiaomiIdProvider);
    ShadowSystemProperties.override("ro.miui.region", "");
    // An empty region, with the other service package present, gives ServiceIdProvider instead.
    assertTrue(helper("Xiaomi", "com.google.android.gms") instanceof ServiceIdProvider);
  }

  private IdProvider helper(String manufacturer, String servicePackage) {
    // Clearing the static cache makes getHelper choose again rather than return an earlier case's
    // provider.
    RomHelperFactory.cachedHelper = null;
    ShadowBuild.setManufacturer(manufacturer);
    if (servicePackage != null) {
      PackageInfo info = new PackageInfo();
      info.packageName = servicePackage;
      shadowOf(app.getPackageManager()).installPackage(info);
    }
    return RomHelperFactory.getHelper(app);
  }

  @Test
  public void scrollOffsetsFromLaidOutChildren() {
    FrameLayout parent = new FrameLayout(app);
    parent.setPadding(0, 5, 0, 5);
    // With 5 of padding at top and bottom, the 210-high parent has content from 5 to 205.
    parent.layout(0, 0, 100, 210);
    View start = child(parent, 2, 10, 60);
    // Positions 2 and 5 together span 10 to 250, 240 in all, so the last child runs past the
    // padded bottom.
    View end = child(parent, 5, 200, 250);
    EdgeHelper helper = new EdgeHelper(parent);
    ListLayout layout = new ListLayout(parent);
    ListState state = new ListState(20);
    assertEquals(200, ScrollOffsetCalculator.computeStartOffset(state, helper, start, end, layout, true));
    // Each method runs with both flag values on one fixture, so a change in either branch shows up
    // here.
    assertEquals(4, ScrollOffsetCalculator.computeStartOffset(state, helper, start, end, layout, false));
    assertEquals(1200, ScrollOffsetCalculator.computeEndOffset(state, helper, start, end, layout, true));
    assertEquals(20, ScrollOffsetCalculator.computeEndOffset(state, helper, start, end, layout, false));
    ListLayout empty = new ListLayout(new FrameLayout(app));
    // A layout over a childless parent gives 0, even though the same start and end views are
    // passed.
    assertEquals(0, ScrollOffsetCalculator.computeEndOffset(state, helper, start, end, empty, true));
  }

  private View child(FrameLayout parent, int position, int top, int bottom) {
    View view = new View(app);
    parent.addView(view);
    // The params are set after addView so each child carries its list position; layout() then
    // fixes its edges without a measure pass.
    view.setLayoutParams(new ListLayoutParams(position));
    view.layout(0, top, 100, bottom);
    return view;
  }
}
