// Stand-in for one of Firebase's executor qualifier annotations (obfuscated d3.a_2): marks which Executor / dispatcher is meant.
package d3;

public @interface a_2 {}
