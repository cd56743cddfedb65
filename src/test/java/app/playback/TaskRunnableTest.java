/*
 * Robolectric tests of TaskRunnable, which dispatches on its type code and acts on the payload it
 * was built with. Each test builds a payload, runs one or more codes against it and checks the
 * state left behind. The cases cover a task launched once, a surface check that rechecks, stops or
 * rebinds, network calls cancelled, and one effect for each remaining code, including 99.
 */
package app.playback;

import static org.junit.Assert.*;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final android.content.Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh TaskRunnable is built per call, so no state carries between runs except through the
     * payload.
     */
    private static void run(int type, Object payload) {
        new TaskRunnable(type, payload).run();
    }

    @Test
    public void launchesOnce() {
        var runs = new ArrayList<>();
        var launcher = new DeferredLauncher(() -> runs.add("run"));
        run(0, launcher);
        launcher.launchPending = true;
        run(0, launcher);
        run(0, launcher);
        // Across three runs, with launchPending set after the first, the task runs exactly once.
        assertEquals(List.of("run"), runs);
    }

    @Test
    public void surfaceCheckStopsRechecksAndRebinds() {
        var clock = new f2.f0_2();
        var bound = new ArrayList<>();
        var c = new VideoSurfaceController(clock, new Handler(Looper.getMainLooper()), "surface", s -> {
            bound.add(s);
            // The output throws on every rebind, yet the run below still records the rebind, so
            // the failure does not escape run().
            throw new IllegalStateException();
        });
        var check = c.surfaceCheck;
        check.retriesLeft = 1;
        clock.now = 1000;
        run(4, c);
        check.enabled = true;
        check.baseline = 900;
        // At 100 past the baseline with one retry left, the run spends the retry and posts
        // surfaceCheckRunnable again.
        run(4, c);
        assertEquals(0, check.retriesLeft);
        assertTrue(c.handler.hasCallbacks(c.surfaceCheckRunnable));
        c.handler.removeCallbacks(c.surfaceCheckRunnable);
        // The same reading with no retries left posts nothing.
        run(4, c);
        assertFalse(c.handler.hasCallbacks(c.surfaceCheckRunnable));
        clock.now = 1150;
        // At 250 past the baseline, the surface is handed to output and the event is logged.
        run(4, c);
        assertTrue(c.surfaceRebound);
        assertEquals(List.of("surface_rebind"), c.events);
        assertEquals(List.of("surface"), bound);
    }

    @Test
    public void cancelsCallsAndEvictsUnlessKept() {
        for (boolean keep : new boolean[] {false, true}) {
            var client = new a0.Client();
            ee.j_2 ready = new ee.j_2(), running = new ee.j_2(), sync = new ee.j_2();
            client.a.c.add(new ee.g_2(ready));
            client.a.d.add(new ee.g_2(running));
            client.a.e.add(sync);
            client.b.idle.add("connection");
            run(5, new NetworkClientHolder(client, keep));
            assertTrue(ready.cancelled && running.cancelled && sync.cancelled);
            // The idle connection survives only when keep is true; every call is cancelled either
            // way.
            assertEquals(keep, !client.b.idle.isEmpty());
        }
    }

    @Test
    public void standInCasesActOnTheirPayload() {
        var m0 = new z.m0_2();
        var item = m0.o0 = new z.t0_2();
        run(24, m0);
        // Type 24 must leave the object from o0 in passed.
        assertSame(item, m0.passed);
        var meter = new z2.g_2(context);
        var observer = new y1.Observer();
        observer.type = 5;
        run(23, new y1.q_2(new WeakReference<>(new z2.f_2(meter)), observer));
        assertEquals(5, meter.n);
        assertEquals("US", meter.o);
        // Type 23 must leave n at the observer's 5, o at "US", and the report array ending in
        // meter.a(5).
        assertArrayEquals(new long[] {0, 0, meter.a(5)}, meter.reported);
        var owner = new y.c_2();
        var completer = owner.g = new q0.h();
        // Run twice: the second run finds g already null and must not fail.
        run(22, owner);
        run(22, owner);
        assertTrue(completer.done && owner.g == null);
        var player = new w1.Player();
        var manager = new w1.Manager();
        manager.a = true;
        var receiver = new w1.a_2(new w1.Listener(player), manager);
        run(21, receiver);
        // With manager.a set, type 21 sets reason 3 and clears playWhenReady.
        assertTrue(player.reason == 3 && !player.playWhenReady);
        context.registerReceiver(receiver, new IntentFilter("noisy"));
        run(20, new a4.n_2(context, receiver));
        // Unregistering again throws, which shows that type 20 has already unregistered the
        // receiver.
        assertThrows(IllegalArgumentException.class, () -> context.unregisterReceiver(receiver));
        var toast = Toast.makeText(context, "hi", Toast.LENGTH_SHORT);
        run(19, new vc.c_2(toast));
        assertSame(toast, ShadowToast.getLatestToast());
        var task = new id.a_2();
        run(17, task);
        assertTrue(task.ran);
        var failed = new g6.f_2(() -> {
            throw new Exception();
        });
        failed.run();
        // The task has already run and failed; type 16 surfaces that failure as an
        // ExecutionException in c7.a_2.last.
        run(16, failed);
        assertTrue(c7.a_2.last instanceof ExecutionException);

        var messenger = new a0.Messenger();
        var im = new tc.c_2();
        im.a = new InstanceManagerListener(new tc.e_2(messenger));
        im.g = new Handler(Looper.getMainLooper());
        im.h_2 = () -> {};
        var tracked = new tc.b_2(1, im.e);
        im.f.put(tracked, 7L);
        im.c.put(7L, 1);
        tracked.enqueue();
        // Only the tracked item maps to 7; this untracked one is also enqueued and must not be
        // reported.
        new tc.b_2(2, im.e).enqueue();
        // Type 15 must send one message carrying [7], clear both maps and post h_2 on g again.
        run(15, im);
        assertEquals(1, messenger.sent.size());
        assertEquals(List.of(7L), messenger.sent.get(0)[1]);
        assertTrue(im.f.isEmpty() && im.c.isEmpty() && im.g.hasCallbacks(im.h_2));

        var worker = new t2.c_2();
        run(14, worker);
        assertTrue(worker.ran);
        run(13, new t.q_2("released"));
        assertEquals("released", h2.a_2.last);
        var a1 = new s.a1_2();
        // Type 12 takes a set and hands each element itself, so a1.seen must be a1.
        run(12, new LinkedHashSet<>(List.of(a1)));
        assertSame(a1, a1.seen);
        var batch = new s.p0_2();
        batch.b.add("item");
        run(11, batch);
        // Type 11 handles the queued item and empties b.
        assertTrue(batch.handled.contains("item") && batch.b.isEmpty());

        var camera = new s.w_2();
        var reopen = new s.u_2();
        reopen.c = camera.b0 = new s.Callback();
        reopen.c.f = camera;
        camera.e = s.t_2.RELEASED;
        // Type 10 refuses a released camera and opens one that is reopening.
        assertThrows(IllegalStateException.class, () -> run(10, reopen));
        camera.e = s.t_2.REOPENING;
        run(10, reopen);
        assertEquals(true, camera.opened);
        camera.e0 = 2;
        run(8, camera);
        // Type 8 with e0 at 2 counts one reopen; once the state is CLOSING, it closes the camera
        // instead.
        assertEquals(1, reopen.c.reopens);
        camera.e = s.t_2.CLOSING;
        run(8, camera);
        assertTrue(camera.closed);

        var n2 = new rb.n_2();
        n2.m = true;
        run(7, n2);
        assertFalse(n2.m);
        var fallback = new z.b1_2();
        run(99, fallback);
        // 99, outside the codes above, still runs the payload's task.
        assertTrue(fallback.ran);
    }
}
