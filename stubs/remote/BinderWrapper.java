// Stand-in for the services library's object wrapper, a binder handed to the remote side.
package remote;

import android.os.Binder;

public class BinderWrapper extends Binder {
}
