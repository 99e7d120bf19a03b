// Stand-in for one of Firebase's executor qualifier annotations (obfuscated d3.b_2): marks which Executor / dispatcher is meant.
package d3;

public @interface b_2 {}
