package app.coroutine.internal;

import ic.d_2;
import kc.h_2;
import yc.E_2;

/**
 * Continuation whose suspend step hands its input back unchanged after E_2.F has seen it.
 */
public final class ResultContinuation extends h_2 {
    public ResultContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override // kc.h_2
    public final Object invokeSuspend(Object obj) {
        E_2.F(obj);
        return obj;
    }
}
