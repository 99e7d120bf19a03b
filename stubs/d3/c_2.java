// Stand-in for one of Firebase's executor qualifier annotations (obfuscated d3.c_2): marks which Executor / dispatcher is meant.
package d3;

public @interface c_2 {}
