package com.caltevia.livevideocall.adsinit;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager target;

  public AppOpenManager_LifecycleAdapter(AppOpenManager target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // onAny events are ignored; only ON_START reaches the target.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Skip the call if onStart was already delivered for this event; the logger marks it
      // before the call, so the same logger never delivers it twice.
      if (hasLogger && !logger.approveCall("onStart", 1)) {
        return;
      }
      // Without a logger, every ON_START calls onStart.
      target.onStart();
    }
  }
}
