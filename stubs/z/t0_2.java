// Stand-in for the media session's queued item.
package z;

public class t0_2 {}
