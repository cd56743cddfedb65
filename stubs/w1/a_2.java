// Stand-in for the player's becoming-noisy receiver.
package w1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a_2 extends BroadcastReceiver {
    public final Listener a;
    public final Manager c;

    public a_2(Listener a, Manager c) {
        this.a = a;
        this.c = c;
    }

    /**
     * Empty here; the library's receiver pauses playback on a becoming-noisy broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
