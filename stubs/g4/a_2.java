// Stand-in for Firebase's library version value (obfuscated g4.a_2): a library name and its version.
package g4;

public final class a_2 extends d_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
