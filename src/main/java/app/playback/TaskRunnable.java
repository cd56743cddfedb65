/*
 * Runs one of many unrelated short tasks, chosen by the type code fixed at construction, casting
 * the payload to whatever that case expects. A payload of the wrong class throws
 * ClassCastException only when run is called, not when the object is built. Codes 0 to 24 each
 * have a case, and any other code falls to the default. NamedThreadFactory uses code 3 to run a
 * task at background priority, and the second constructor fixes code 2 for removing cache keys by
 * prefix.
 */
package app.playback;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

import l8.ch;
import l8.k2_2;
import l8.se_2;

public final class TaskRunnable implements Runnable {

    public final Object payload;
    public final int type;

    public TaskRunnable(int n, Object obj) {
        this.type = n;
        this.payload = obj;
    }

    /**
     * Fixes type 2, so run treats the string as a key prefix to remove from the static
     * VideoLookahead.cache.
     */
    public TaskRunnable(VideoLookahead lookahead, String prefix) {
        this.type = 2;
        this.payload = prefix;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 24: {
                z.m0_2 m0 = (z.m0_2) this.payload;
                // Under the n0 lock, p0 is cleared and o0 is taken and nulled before e is called,
                // so the same value is handed over only once.
                synchronized (m0.n0) {
                    m0.p0 = null;
                    z.t0_2 queued = m0.o0;
                    if (queued != null) {
                        m0.o0 = null;
                        m0.e(queued);
                    }
                }
                return;
            }
            case 23: {
                y1.q_2 ref = (y1.q_2) this.payload;
                // Nothing happens when get returns null; otherwise all work on the meter runs
                // under its lock.
                z2.f_2 meterListener = (z2.f_2) ref.a.get();
                if (meterListener != null) {
                    int networkTypeId = ref.c.b();
                    z2.g_2 meter = meterListener.a;
                    synchronized (meter) {
                        int previousType = meter.n;
                        // Proceeds only when the previous type is 0 or e is set, and the id
                        // changed or o holds no country code yet. Example: n is 0, o is null and
                        // the new id is 2, so n becomes 2 and, since 2 is not 0, 1 or 8, the
                        // country is looked up and the counters restart; ids 0, 1 and 8 only
                        // update n.
                        if ((previousType == 0 || meter.e) && (previousType != networkTypeId || meter.o == null)) {
                            meter.n = networkTypeId;
                            if (networkTypeId != 1 && networkTypeId != 0 && networkTypeId != 8) {
                                if (meter.o == null) {
                                    Context context = meter.a;
                                    String countryCode;
                                    TelephonyManager telephony;
                                    String networkCountryIso;
                                    // Prefer the network country, fall back to the locale's country.
                                    if (context != null
                                            && (telephony = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephony.getNetworkCountryIso())) {
                                        countryCode = se_2.d(networkCountryIso);
                                    } else {
                                        countryCode = se_2.d(Locale.getDefault().getCountry());
                                    }
                                    meter.o = countryCode;
                                }
                                meter.l = meter.a(networkTypeId);
                                meter.d.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The time since h is passed only when g is positive, otherwise 0;
                                // for example h at 10000 ms and now at 12500 ms passes 2500.
                                meter.b(meter.g > 0 ? (int) (elapsedRealtime - meter.h) : 0, meter.i, meter.l);
                                // The baseline moves to now and the counters and sample window
                                // restart, so the next call to b measures only from this point.
                                meter.h = elapsedRealtime;
                                meter.i = 0L;
                                meter.k = 0L;
                                meter.j = 0L;
                                z2.s_2 samples = meter.f;
                                samples.a.clear();
                                samples.c = -1;
                                samples.d = 0;
                                samples.e = 0;
                            }
                        }
                    }
                }
                return;
            }
            case 22: {
                y.c_2 owner = (y.c_2) this.payload;
                q0.h completer = owner.g;
                if (completer != null) {
                    // Completes once with null, then drops the reference so a second run does
                    // nothing.
                    completer.a(null);
                    owner.g = null;
                }
                return;
            }
            case 21: {
                w1.a_2 receiver = (w1.a_2) this.payload;
                if (receiver.c.a) {
                    receiver.a.a.W(3, false);
                }
                return;
            }
            case 20: {
                a4.n_2 n2 = (a4.n_2) this.payload;
                ((Context) n2.b).unregisterReceiver((w1.a_2) n2.c);
                return;
            }
            case 19: {
                Toast toast = ((vc.c_2) this.payload).b;
                if (toast != null) {
                    toast.show();
                }
                return;
            }
            case 18:
                ((l.u_2) this.payload).getClass();
                return;
            case 17:
                ((id.a_2) this.payload).b();
                return;
            case 16: {
                g6.f_2 future = (g6.f_2) this.payload;
                // Unless cancelled, get blocks the running thread until the future finishes; any
                // exception it throws is passed to c7.a_2.b rather than escaping run.
                if (!future.isCancelled()) {
                    try {
                        future.get();
                    } catch (Exception e) {
                        c7.a_2.b(e);
                    }
                }
                return;
            }
            case 15: {
                tc.c_2 manager = (tc.c_2) this.payload;
                // Skipped entirely while j is set, including the posting at the end.
                if (!manager.j) {
                    // Drain collected references and send removeStrongReference for each tracked one.
                    while (true) {
                        tc.b_2 reference = (tc.b_2) manager.e.poll();
                        if (reference == null) {
                            break;
                        }
                        Long l = (Long) manager.f.remove(reference);
                        // A reference with no id in f is skipped; otherwise its id is removed from
                        // c and d before the message carrying that id is sent over the Pigeon
                        // channel, with the reply going to a ReplyHandler of type 15.
                        if (l != null) {
                            manager.c.remove(l);
                            manager.d.remove(l);
                            InstanceManagerListener listener = manager.a;
                            long identifier = l;
                            tc.e_2 api = (tc.e_2) listener.api;
                            tc.h reply = new tc.h(identifier);
                            new a0.i_2(api.a,
                                    "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                    (hc.l_2) tc.e_2.b.a(), null, 14).N(ch.a(l), new ReplyHandler(15, reply));
                        }
                    }
                    // Once the queue is empty, manager.h_2 is posted to run after manager.k
                    // milliseconds.
                    manager.g.postDelayed(manager.h_2, manager.k);
                }
                return;
            }
            case 14:
                ((t2.c_2) this.payload).y();
                return;
            case 13:
                h2.a_2.k(((t.q_2) this.payload).b);
                return;
            case 12: {
                for (s.a1_2 a1 : (LinkedHashSet<s.a1_2>) this.payload) {
                    // Each element's c is called with that same element as its argument.
                    a1.c(a1);
                }
                return;
            }
            case 11: {
                s.p0_2 p2 = (s.p0_2) this.payload;
                Object lock = p2.a;
                // Holds p2.a while handing b to h; the finally clears b even if h throws, so a
                // later run does not hand the same entries over again.
                synchronized (lock) {
                    if (!p2.b.isEmpty()) {
                        try {
                            p2.h(p2.b);
                        } finally {
                            p2.b.clear();
                        }
                    }
                }
                return;
            }
            case 10: {
                s.u_2 callback = (s.u_2) this.payload;
                if (!callback.b) {
                    boolean reopening = callback.c.f.e == s.t_2.REOPENING || callback.c.f.e == s.t_2.REOPENING_QUIRK;
                    k2_2.f(null, reopening);
                    if (callback.c.c()) {
                        callback.c.f.H(true);
                    } else {
                        callback.c.f.I(true);
                    }
                }
                return;
            }
            case 9:
                ((CameraDevice) this.payload).close();
                return;
            case 8: {
                s.w_2 camera = (s.w_2) this.payload;
                camera.o0 = false;
                camera.n0 = false;
                camera.s("OpenCameraConfigAndClose is done, state: " + camera.e, null);
                // Branches on the enum's ordinal, so reordering the state constants changes which
                // branch runs: ordinals 1 and 4 call t, ordinal 6 either logs error code e0 and
                // calls b0.b or, with no error, calls I(false), and any other ordinal is only
                // logged.
                int ordinal = camera.e.ordinal();
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 6) {
                        camera.s("OpenCameraConfigAndClose finished while in state: " + camera.e, null);
                    } else {
                        int errorCode = camera.e0;
                        if (errorCode != 0) {
                            camera.s("OpenCameraConfigAndClose in error: ".concat(s.w_2.u(errorCode)), null);
                            camera.b0.b();
                        } else {
                            camera.I(false);
                        }
                    }
                } else {
                    k2_2.f(null, camera.g0.isEmpty());
                    camera.t();
                }
                return;
            }
            case 7:
                ((rb.n_2) this.payload).m = false;
                return;
            case 6:
                ((HandlerThread) this.payload).quit();
                return;
            case 5: {
                NetworkClientHolder holder = (NetworkClientHolder) this.payload;
                a0.i_2 dispatcher = holder.client.a;
                // Holds the dispatcher lock while calling d on every entry of the three queues, so
                // other holders of that lock cannot change them mid-iteration; the step on
                // client.b runs after the lock is released and only when keepConnections is false.
                synchronized (dispatcher) {
                    for (ee.g_2 call : (ArrayDeque<ee.g_2>) dispatcher.c) {
                        call.c.d();
                    }
                    for (ee.g_2 call : (ArrayDeque<ee.g_2>) dispatcher.d) {
                        call.c.d();
                    }
                    for (ee.j_2 call : (ArrayDeque<ee.j_2>) dispatcher.e) {
                        call.d();
                    }
                }
                if (!holder.keepConnections) {
                    holder.client.b.a();
                }
                return;
            }
            case 4: {
                VideoSurfaceController controller = (VideoSurfaceController) this.payload;
                if (controller.isActive()) {
                    SurfaceCheck check = controller.surfaceCheck;
                    long now = ((f2.f0_2) controller.timeSource).y();
                    // Decide whether to stop, rebind the surface, or check again later.
                    SurfaceAction action;
                    // Example: enabled, baseline 100 ms ago and 2 retries left gives RECHECK with
                    // 1 left and a repost in 500 ms; once 250 ms have passed the surface is
                    // rebound whatever the retry count, and with 0 retries before then it stops.
                    // STOP posts nothing, so checking ends.
                    if (!check.enabled) {
                        action = SurfaceAction.STOP;
                    } else if (now - check.baseline >= 250L) {
                        action = SurfaceAction.REBIND;
                    } else {
                        int retries = check.retriesLeft;
                        if (retries == 0) {
                            action = SurfaceAction.STOP;
                        } else {
                            check.retriesLeft = retries - 1;
                            action = SurfaceAction.RECHECK;
                        }
                    }

                    if (action == SurfaceAction.RECHECK) {
                        controller.handler.postDelayed(controller.surfaceCheckRunnable, 500L);
                    } else if (action == SurfaceAction.REBIND) {
                        // The flag is set and the event logged before rebinding, so both remain
                        // even when rebindSurface throws a RuntimeException, which is swallowed.
                        controller.surfaceRebound = true;
                        controller.logEvent("surface_rebind");
                        try {
                            controller.rebindSurface();
                        } catch (RuntimeException ignored) {
                        }
                    }
                }
                return;
            }
            // The priority change stays on the current thread after the wrapped task returns.
            case 3:
                // Run the wrapped task at background thread priority.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.payload).run();
                return;
            case 2: {
                String prefix = (String) this.payload;
                c2.s_2 cache = VideoLookahead.cache;
                if (cache != null) {
                    for (String key : (HashSet<String>) cache.j()) {
                        // Appending the colon makes prefix "a" match "a:x" but not "ab:x"; a null
                        // cache leaves nothing to do.
                        if (key.startsWith(prefix.concat(":"))) {
                            cache.n(key);
                        }
                    }
                }
                return;
            }
            case 1: {
                c2.s_2 cache = (c2.s_2) this.payload;
                // Evicts only while this cache is still PlaybackCache.activeCache, so a task
                // queued for a replaced cache does nothing; the current wall-clock time is passed
                // in, and c2.a_2 or IllegalStateException from the eviction is ignored.
                if (PlaybackCache.activeCache == cache) {
                    try {
                        PlaybackCache.evictExpired(cache, null, System.currentTimeMillis());
                    } catch (c2.a_2 | IllegalStateException ignored) {
                    }
                }
                return;
            }
            case 0: {
                DeferredLauncher launcher = (DeferredLauncher) this.payload;
                // Both flags change before launch is called, so a run reentered from launch finds
                // launched already set and does nothing.
                if (!launcher.launched && launcher.launchPending) {
                    launcher.launchPending = false;
                    launcher.launched = true;
                    launcher.launch();
                }
                return;
            }
            // Every code without its own case, including negative ones, ends here.
            default:
                ((z.b1_2) this.payload).n();
        }
    }
}
