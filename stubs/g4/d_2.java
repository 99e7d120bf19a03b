// Stand-in for Firebase's LibraryVersion (obfuscated g4.d_2): the type library versions are registered under.
package g4;

public abstract class d_2 {}
