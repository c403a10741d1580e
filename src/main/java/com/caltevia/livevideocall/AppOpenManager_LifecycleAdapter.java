/*
 * Forwards lifecycle ON_START events to AppOpenManager.onStart and ignores other events and calls
 * with onAny set.
 */
package com.caltevia.livevideocall;

import b.n.d_2;
import b.n.f_2;
import b.n.j;
import b.n.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public void a(j owner, f_2.a_2 event, boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == f_2.a_2.ON_START) {
      if (hasLogger) {
        Integer recorded = logger.a.get("onStart");
        int calls;
        if (recorded != null) {
          calls = recorded;
        } else {
          calls = 0;
        }
        // With a logger, bit 1 of the "onStart" entry marks a call already made: null reads as 0,
        // so the first event stores 1 and runs onStart, and a later one finds 1 & 1 = 1 and
        // returns.
        boolean alreadyCalled = (calls & 1) != 0;
        logger.a.put("onStart", calls | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
