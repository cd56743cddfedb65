// Stand-in for one of the player data sources' IOExceptions.
package b2;

public class g0_2 extends java.io.IOException {}
