// Stand-in for Firebase's ComponentFactory (obfuscated e3.f_2): builds a component's instance from a container.
package e3;

public interface f_2 {
    Object a(d_2 container);
}
