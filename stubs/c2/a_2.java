// Stand-in for the player cache's IOException.
package c2;

public class a_2 extends java.io.IOException {}
