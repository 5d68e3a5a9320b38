/*
 * Runs the job that JobScheduler starts. onStartJob initializes the SDK, queues a task on
 * EventQueue that calls jobFinished without rescheduling, and returns true so the job stays active
 * until that task runs; onStopJob asks for no reschedule.
 */
package com.appbrain;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.appbrain.internal.EventQueue;

import app.core.AppInit;

/** The SDK's scheduled work (the event flush) when JobScheduler runs it; see ServiceScheduler. */
public class AppBrainJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters params) {
        AppInit.init(this);
        EventQueue.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
