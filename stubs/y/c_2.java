// Stand-in for the owner of a one-shot completer.
package y;

public class c_2 {
    public q0.h g;
}
