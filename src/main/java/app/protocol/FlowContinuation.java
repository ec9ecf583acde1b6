/*
 * Continuation object for ProtocolStateMachine.resumeStep. When resumed, it records the result,
 * marks the label, and calls back into resumeStep with itself as the only non-null argument. Its
 * request and stateMachine fields are public slots for that code.
 */
package app.protocol;

import coroutines.ContinuationCallback;

public final class FlowContinuation extends ContinuationCallback {
    public int label;
    public final ProtocolStateMachine owner;
    public protocol.ProtocolRequest request;
    public Object result;
    public ProtocolStateMachine stateMachine;

    public FlowContinuation(ProtocolStateMachine protocolStateMachine, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = protocolStateMachine;
    }

    @Override // coroutines.ContinuationCallback
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This ORs in the sign bit and keeps the lower bits. For example, label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeStep(null, this);
    }
}
