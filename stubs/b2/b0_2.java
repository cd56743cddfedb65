// Stand-in for one of the player data sources' IOExceptions.
package b2;

public class b0_2 extends java.io.IOException {}
