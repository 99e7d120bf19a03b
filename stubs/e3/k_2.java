// Stand-in for Firebase's Dependency (obfuscated e3.k_2): a component's need for a qualified type; the registrar passes (1, 0).
package e3;

public final class k_2 {
    public final t_2<?> qualified;
    public final int type;
    public final int injection;

    public k_2(t_2<?> qualified, int type, int injection) {
        this.qualified = qualified;
        this.type = type;
        this.injection = injection;
    }
}
