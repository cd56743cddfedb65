// Stand-in for the network client's dispatcher (queued and running calls) and for a message channel.
package a0;

import java.util.ArrayDeque;

public class i_2 {
    public final ArrayDeque c = new ArrayDeque();
    public final ArrayDeque d = new ArrayDeque();
    public final ArrayDeque e = new ArrayDeque();
    public Messenger messenger;
    public String name;
    public hc.l_2 codec;

    public i_2() {
    }

    public i_2(Messenger messenger, String name, hc.l_2 codec, Object taskQueue, int mask) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void N(Object message, Object reply) {
        messenger.send(name, message, reply);
    }
}
