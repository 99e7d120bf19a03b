// Stand-in for kotlinx-coroutines' CoroutineDispatcher (obfuscated o5.a0_2): here a real kotlinx CoroutineDispatcher.
package o5;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class a0_2 extends CoroutineDispatcher {}
