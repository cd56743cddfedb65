// Stand-in for a task with nothing to do.
package l;

public class u_2 {}
