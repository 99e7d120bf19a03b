// Stand-in for Firebase's ComponentRegistrar (name kept by R8): something that lists components.
package com.google.firebase.components;

import e3.b_2;

import java.util.List;

public interface ComponentRegistrar {
    List<b_2<?>> getComponents();
}
