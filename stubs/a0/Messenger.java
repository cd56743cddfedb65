// Stand-in for the Flutter binary messenger (a host): keeps what was sent.
package a0;

import java.util.ArrayList;
import java.util.List;

public class Messenger {
    public final List<Object[]> sent = new ArrayList<>();

    public void send(String channel, Object message, Object reply) {
        sent.add(new Object[] {channel, message, reply});
    }
}
