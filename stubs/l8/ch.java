// Stand-in for the player library's one-element list helper.
package l8;

import java.util.Collections;
import java.util.List;

public final class ch {
    private ch() {
    }

    public static List a(Object element) {
        return Collections.singletonList(element);
    }
}
