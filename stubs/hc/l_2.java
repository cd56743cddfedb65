// Stand-in for the generated API's message codec.
package hc;

public class l_2 {}
