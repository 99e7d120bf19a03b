// Stand-in for Firebase's ComponentContainer (obfuscated e3.d_2): gives what is registered for a qualified type (implementable by a lambda, e.g. map::get).
package e3;

public interface d_2 {
    Object g(t_2<?> type);
}
