package com.veltavo.earthquake;

import androidx.lifecycle.h_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.y_2;

public class MyApplication_LifecycleAdapter
    implements h_2
{

    MyApplication_LifecycleAdapter(MyApplication myapplication)
    {
        app = myapplication;
    }

    /**
     * Only ON_START reaches onMoveToForeground, and onAny calls return early. With a non-null y_2,
     * the call is made only when its a() returns true.
     */
    public final void a(j_2 event, boolean onAny, y_2 logger)
    {
        boolean hasLogger;
		hasLogger = logger != null;
        if(onAny)
            return;
        
        if(event == j_2.ON_START) {
        	if(!hasLogger || logger.a())
        		app.onMoveToForeground();
        
        }
		
    }

    final MyApplication app;
}
