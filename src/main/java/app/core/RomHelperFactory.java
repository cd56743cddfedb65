/*
 * Picks one device-identifier provider per process by testing Build manufacturer, brand, display
 * and model strings and system properties against a fixed sequence of vendor checks, and keeps the
 * result in a static cache. getHelper is the entry point: it calls createHelper once and keeps
 * that choice when isSupported() is true. Otherwise it walks a fallback chain that ends in a
 * provider with no support check. createHelper returns on the first matching branch, so check
 * order decides the winner when a device matches several, and it may return null.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import compat.UiVersionIdProvider;
import deviceid.DefaultIdProvider;
import deviceid.IdProvider;
import deviceid.SystemProps;
import fallback.NoIdProvider;
import kinds.KindIdProvider;
import miui.XiaomiIdProvider;
import shared.ContextKindProvider;
import vendorid.HonorIdProvider;
import vendorid.HuaweiIdProvider;
import vendorid.OppoIdProvider;
import vendorid.OppoLegacyIdProvider;
import vendorid.ServiceIdProvider;

public abstract class RomHelperFactory {
  /**
   * Set on the first getHelper call and returned as is by every later call, even one with another
   * context; it holds the createHelper result before that result's support check.
   */
  public static IdProvider cachedHelper;

  public static IdProvider getHelper(Context context) {
    // A non-Application context is swapped for its application context before it can reach a
    // provider kept in the static cache; a null context passes through.
    if (context != null && !(context instanceof Application)) context = context.getApplicationContext();

    // Return the cached helper if there is one
    if (cachedHelper != null) return cachedHelper;
    // Reached only on the first call; a null from createHelper goes straight to the fallback chain
    // below.
    cachedHelper = createHelper(context);

    // Use the device-specific helper when it is supported
    if (cachedHelper != null && cachedHelper.isSupported()) {
      return cachedHelper;
    }

    // If all fails, select the default helper
    IdProvider df = new DefaultIdProvider(context);
    // DefaultIdProvider, then ServiceIdProvider, then NoIdProvider, each tried only when the
    // previous one reports unsupported, so getHelper never returns null.
    if (!df.isSupported()) {
      df = new ServiceIdProvider(context, 1, false);
      if (!df.isSupported()) {
        df = new NoIdProvider(8);
      }
    }
    cachedHelper = df;
    return cachedHelper;
  }

  /**
   * Each branch compares a manufacturer or brand string case-insensitively, sometimes as a
   * substring or a system property, and returns at once; a device matching two groups gets the
   * earlier group's provider.
   */
  public static IdProvider createHelper(Context context) {
    // Determine which ROM to use
    // Lenovo/ZUK/Motorola ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO")
        || Build.BRAND.equalsIgnoreCase("LENOVO")
        || Build.BRAND.equalsIgnoreCase("ZUK")
        || Build.MANUFACTURER.toUpperCase().contains("MOTO")
        || Build.BRAND.toUpperCase().contains("MOTO")
        || Build.BRAND.equalsIgnoreCase("MOTOROLA")) {
      return new KindIdProvider(context, 3);
    }

    // Meizu ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("MEIZU")
        || Build.BRAND.equalsIgnoreCase("MEIZU")
        || Build.DISPLAY.toUpperCase().contains("FLYME")) {
      return new ServiceIdProvider(context, 2, false);
    }
    // Nubia ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
      return new KindIdProvider(context, 4);
    }

    // Xiaomi (Redmi) ROM
    // MIUI
    if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")
            || Build.BRAND.equalsIgnoreCase("XIAOMI")
            || Build.BRAND.equalsIgnoreCase("REDMI")
            || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK")
            || Build.BRAND.equalsIgnoreCase("BLACKSHARK")
            || !TextUtils.isEmpty(SystemProps.get("ro.miui.ui.version.name", ""))) {
      // If GMS is present or this is a global ROM, use the service helper
      if (!TextUtils.isEmpty(SystemProps.get("ro.com.google.gmsversion", ""))
              || (!SystemProps.get("ro.miui.region", "").equalsIgnoreCase("CN")
              && SystemProps.get("ro.product.mod_device", "").endsWith("_global"))) {
        // Chosen when gmsversion is set, or when the region is not CN and mod_device ends in
        // _global; for example an empty region with a _global mod_device lands here, while region
        // CN goes to XiaomiIdProvider unless gmsversion is set.
        return new ServiceIdProvider(context, 1, false);
      }
      else {
        return new XiaomiIdProvider(context);
      }
    }

    // Samsung ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG")
        || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
      return new ServiceIdProvider(context, 3, false);
    }

    // Vivo ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("VIVO")
        || Build.BRAND.equalsIgnoreCase("VIVO")
        || !TextUtils.isEmpty(SystemProps.get("ro.vivo.os.version", ""))) {
      return new KindIdProvider(context, 5);
    }

    // Asus ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("ASUS")
        || Build.BRAND.equalsIgnoreCase("ASUS")) {
      return new KindIdProvider(context, 1);
    }

    // Huawei / Honor ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("HONOR") || Build.BRAND.equalsIgnoreCase("HONOR")) {
      // A HONOR match that is not also a HUAWEI match tries HonorIdProvider first; if it is
      // unsupported, the next check still matches HONOR and returns HuaweiIdProvider.
      if (!Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && !Build.BRAND.equalsIgnoreCase("HUAWEI")) {
        HonorIdProvider helper = new HonorIdProvider(context);
        if (helper.isSupported()) {
          return helper;
        }
      }
    }
    if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")
        || Build.BRAND.equalsIgnoreCase("HUAWEI")
        || Build.MANUFACTURER.equalsIgnoreCase("HONOR")
        || Build.BRAND.equalsIgnoreCase("HONOR")) {
      return new HuaweiIdProvider(context);
    }
    // Otherwise check whether EMUI reports an OS brand
    try {
      @SuppressLint("PrivateApi")
      Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
      // getOsBrand is called as a static method through reflection, so the receiver argument is
      // ignored; a missing class or method throws, is swallowed, and the property checks run next.
      Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
      if (osBrand != null && osBrand.toString().length() > 0) {
        return new HuaweiIdProvider(context);
      }
    }
    catch (Throwable ignore) { }
    if (!TextUtils.isEmpty(SystemProps.get("ro.build.version.emui", ""))
        || !TextUtils.isEmpty(SystemProps.get("ro.build.version.magic", ""))) {
      return new HuaweiIdProvider(context);
    }

    // OPPO / ONEPLUS ROM
    if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")
            || Build.BRAND.equalsIgnoreCase("OPPO")
            || Build.BRAND.equalsIgnoreCase("REALME")
            || !TextUtils.isEmpty(SystemProps.get("ro.build.version.opporom", ""))
            || Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS")
            || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
      // OppoIdProvider is kept only when it reports support; OppoLegacyIdProvider is returned
      // without a support check of its own.
      OppoIdProvider helper = new OppoIdProvider(context);
      if (helper.isSupported()) {
        return helper;
      }
      else {
        return new OppoLegacyIdProvider(context);
      }
    }

    // Coolpad and remaining ROMs
    if (Build.MANUFACTURER.toUpperCase().contains("COOL")
        || Build.BRAND.toUpperCase().contains("COOL")
        || Build.MODEL.toUpperCase().contains("COOL")) {
      return new ServiceIdProvider(context, 0);
    } else {
      // When the package lookup succeeds, control skips the catch and reaches the
      // ServiceIdProvider at the end; any Throwable, including a missing package or a null
      // context, runs the property checks instead.
      try {
        context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
      }
      catch (Throwable ignore) {
        if (SystemProps.get("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
          return new ContextKindProvider(context, 26);
        }
        if (!TextUtils.isEmpty(SystemProps.get("ro.build.freeme.label", ""))) {
          return new KindIdProvider(context, 2);
        }
        if (!TextUtils.isEmpty(SystemProps.get("ro.build.uiversion", ""))) {
          UiVersionIdProvider helper = new UiVersionIdProvider();
          helper.enabled = true;
          helper.context = context;
          return helper;
        }
        return null;
      }
    }
    return new ServiceIdProvider(context, 0);
  }
}
