package app.exception;

import o5.i0_2;
import o5.l1_2;

import f5.e_2;

public abstract class ExceptionHandlerBase extends l1_2 implements i0_2 {
    /**
     * The key argument is ignored, so both constructors behave the same.
     */
    public ExceptionHandlerBase(e_2 key) {}

    public ExceptionHandlerBase() {}
}
