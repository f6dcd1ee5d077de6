/*
 * Holds the suspended state of BribelixApplication.initAppState: each resume records the incoming
 * result and calls initAppState again with this same object, whose fields carry the step label and
 * values across suspensions.
 */
package com.bribelix.android;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutine.Completion;

import state.AppState;

/**
 * Continuation of the suspending BribelixApplication.initAppState call.
 */
public final class ApplicationInitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public AppState resultHolder;
  public BribelixApplication appRef;
  public boolean started;
  public final BribelixApplication application;

  public ApplicationInitContinuation(BribelixApplication application,
                                     Completion continuation) {
    super(continuation);
    this.application = application;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, flagging a resume rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return application.initAppState(this);
  }
}
