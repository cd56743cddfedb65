// Stand-in for one of the player data sources' IOExceptions.
package b2;

public class w_2 extends java.io.IOException {}
