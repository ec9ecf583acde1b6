package app.coroutine.internal;

import ic.d_2;
import ic.i_2;
import yc.E_2;

/**
 * Same pass-through step as ResultContinuation, but built with a completion context as well.
 */
public final class ContextResultContinuation extends kc.c_2 {
    public ContextResultContinuation(d_2 continuation, i_2 completionContext) {
        super(continuation, completionContext);
    }

    @Override // kc.c_2
    public final Object invokeSuspend(Object obj) {
        E_2.F(obj);
        return obj;
    }
}
