package com.caltevia.livevideocall.adsinit;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.m_2;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager target;

  public AppOpenManager_LifecycleAdapter(AppOpenManager target) {
    this.target = target;
  }

  @Override
  public void a(i_2 owner, e_2.b_2 event, boolean onAny,
      m_2 logger) {
    boolean hasLogger = logger != null;
    // onAny events are ignored; only ON_START reaches the target.
    if (onAny) {
      return;
    }
    if (event == e_2.b_2.ON_START) {
      if (hasLogger) {
        // Skip the call if onStart was already delivered for this event.
        Integer calledMask = (Integer) logger.a.get("onStart");
        // Bit 1 marks onStart. It is set before the call, so the same logger never delivers it
        // twice.
        int mask = calledMask != null ? calledMask : 0;
        boolean wasCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      // Without a logger, every ON_START calls onStart.
      target.onStart();
    }
  }
}
