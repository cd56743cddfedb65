// Stand-in for the network client: its dispatcher and connection pool.
package a0;

public class Client {
    public final i_2 a = new i_2();
    public final Pool b = new Pool();
}
