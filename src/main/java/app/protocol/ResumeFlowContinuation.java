/*
 * Continuation object for ProtocolStateMachine.resumeFlow. When resumed, it records the result,
 * sets the sign bit of label, and calls resumeFlow again with four null arguments plus itself. The
 * flow, request, response and stateMachine fields are public slots for that code.
 */
package app.protocol;

import coroutines.ContinuationCallback;

public final class ResumeFlowContinuation extends ContinuationCallback {
    public flows.ProtocolFlow flow;
    public protocol.ProtocolRequest request;
    public responses.ProtocolResponse response;
    public Object result;
    public ProtocolStateMachine stateMachine;
    public int label;
    public final ProtocolStateMachine owner;

    public ResumeFlowContinuation(ProtocolStateMachine protocolStateMachine, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = protocolStateMachine;
    }

    @Override // coroutines.ContinuationCallback
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in and the lower bits are kept. For example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeFlow(null, null, null, null, this);
    }
}
