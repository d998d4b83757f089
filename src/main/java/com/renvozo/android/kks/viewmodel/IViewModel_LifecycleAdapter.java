/*
 * Dispatches lifecycle events to an IViewModel with plain method calls. For the ON_ANY pass
 * callMethods forwards to onLifecycleChanged; otherwise it forwards ON_CREATE to onCreate and
 * ON_DESTROY to onDestroy and ignores other events.
 */
package com.renvozo.android.kks.viewmodel;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class IViewModel_LifecycleAdapter implements GeneratedAdapter {
    final IViewModel mReceiver;

    IViewModel_LifecycleAdapter(IViewModel receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With a MethodCallsLogger present, each call first needs approveCall for that method
        // name, which lets the logger hold back a repeat call; without a logger every call goes
        // through.
        boolean hasLogger = logger != null;
        if(onAny) {
            if(!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                this.mReceiver.onLifecycleChanged(owner, event);
            }

        } else if(event == Lifecycle.Event.ON_CREATE) {
            if(!hasLogger || logger.approveCall("onCreate", 2)) {
                this.mReceiver.onCreate(owner);
            }

        } else if(event == Lifecycle.Event.ON_DESTROY) {
            if(!hasLogger || logger.approveCall("onDestroy", 2)) {
                this.mReceiver.onDestroy(owner);
            }

        }
    }
}
