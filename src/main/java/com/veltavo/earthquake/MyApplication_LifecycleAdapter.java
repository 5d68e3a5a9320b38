package com.veltavo.earthquake;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter
    implements GeneratedAdapter
{

    MyApplication_LifecycleAdapter(MyApplication myapplication)
    {
        app = myapplication;
    }

    /**
     * Only ON_START reaches onMoveToForeground, and onAny calls return early. With a non-null
     * logger, the call is made only when the logger approves it.
     */
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = logger != null;
        if(onAny)
            return;
        
        if(event == Lifecycle.Event.ON_START) {
        	if(!hasLogger || logger.approveCall("onMoveToForeground", 1))
        		app.onMoveToForeground();
        
        }
		
    }

    final MyApplication app;
}
