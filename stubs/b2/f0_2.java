// Stand-in for the player's transfer listener type.
package b2;

public interface f0_2 {}
