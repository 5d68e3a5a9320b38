/*
 * Schedules the AppBrain service either as an AlarmManager alarm or as a JobScheduler job, chosen
 * by whether the "forcealm" stat equals 1. Both paths first cancel what is already scheduled for
 * the service, and a negative delay only cancels. The job path tries fallbacks: without
 * persistence when persisting fails, and with 1 ms for a zero delay or one week for a longer
 * delay. An error is logged when every attempt fails.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.appbrain.AppBrainJobService;
import com.appbrain.AppBrainService;

import app.core.AppContext;
import app.core.AppLog;
import app.core.PackageQueries;

/** Helper for scheduling the AppBrain service with either AlarmManager or JobScheduler. */
public final class ServiceScheduler {
  /**
   * Schedules the service to run after the given interval. Any existing job will be
   * replaced. Scheduling for 0 ms means to run now.
   */
  public static void schedule(long delay) {
    boolean useAlarm = StatsManager.getInt("forcealm", 0) == 1;
    if (useAlarm) {
      scheduleAlarm(delay);
    } else {
      scheduleJobInternal(delay);
    }
  }

  static void ensureScheduled() {
    // In alarm mode the alarm is reset to fire now. In job mode an immediate job is created only
    // if no pending job targets AppBrainJobService.
    boolean isAlarm = StatsManager.getInt("forcealm", 0) == 1;

    if (isAlarm) {
      scheduleAlarm(0);
    } else {
      JobScheduler scheduler =
          (JobScheduler) AppContext.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
      boolean scheduled = false;
      for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
        if (TextUtils.equals(jobInfo.getService().getClassName(), AppBrainJobService.class.getName())) {
          scheduled = true;
          break;
        }
      }
      if (!scheduled) {
        scheduleJobInternal(0);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private static void scheduleJobInternal(long delay) {
    Context context = AppContext.getAppContext();
    JobScheduler scheduler =
        (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Cancels every pending job for AppBrainJobService, whatever its id, so the new job replaces
    // it.
    for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
      if (TextUtils.equals(jobInfo.getService().getClassName(), AppBrainJobService.class.getName())) {
        scheduler.cancel(jobInfo.getId());
      }
    }

    // A negative delay stops after cancelling and leaves nothing scheduled.
    if (delay < 0) {
      return;
    }

    // A persisted job is requested only when the app holds RECEIVE_BOOT_COMPLETED, which
    // JobScheduler needs for persisted jobs.
    boolean persist =
        PackageQueries.getPackageManager().checkPermission(
            "android.permission.RECEIVE_BOOT_COMPLETED", context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    Exception exception = scheduleJob(scheduler, delay, persist);
    if (exception == null) {
      return;
    }
    // Persisting can fail, so the same delay is retried once without it.
    if (persist) {
      exception = scheduleJob(scheduler, delay, false);
      if (exception == null) {
        return;
      }
    }

    // One week in milliseconds: 7 * 24 * 3600 * 1000 = 604,800,000.
    final long week = 7 * 24 * 3600 * 1000L;
    if (delay == 0 || delay > week) {
      // Retry with 1 ms instead of 0, or with one week instead of a longer delay.
      long interval = delay == 0 ? 1 : week;
      exception = scheduleJob(scheduler, interval, persist);
      if (exception == null) {
        AppLog.warn("Scheduling job succeeded, but interval had to be changed to " + interval);
        return;
      }
      if (persist) {
        exception = scheduleJob(scheduler, interval, false);
        if (exception == null) {
          AppLog.warn("Scheduling job succeeded, but interval had to be changed to " + interval);
          return;
        }
      }
    }
    // Reached only when every attempt failed; it logs the last exception.
    AppLog.error("scheduleJob", exception);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private static Exception scheduleJob(JobScheduler scheduler, long delay, boolean persistent) {
    Context context = AppContext.getAppContext();
    try {
      Integer id = ManifestSettings.getInstance().getJobId();
      // A missing or zero job id from the manifest settings falls back to the fixed default id.
      if (id == null || id == 0) {
        id = 1205629301;
      }
      JobInfo.Builder builder = new JobInfo.Builder(id,
          new ComponentName(context, AppBrainJobService.class));
      builder.setPersisted(persistent);
      builder.setMinimumLatency(delay);
      // The deadline adds 10% plus one second to the delay: a 60,000 ms delay gives 1.1 * 60,000 +
      // 1,000 = 67,000 ms.
      builder.setOverrideDeadline((long) (1.1 * delay + 1000));
      int result = scheduler.schedule(builder.build());
      // A non-success result becomes an exception, so every failure reaches the caller as a
      // returned Exception.
      if (result != JobScheduler.RESULT_SUCCESS) {
        throw new IllegalStateException("JobScheduler failed: " + result);
      }
    } catch (Exception e) {
      return e;
    }
    return null;
  }

  private static void scheduleAlarm(long delay) {
    Context context = AppContext.getAppContext();
    PendingIntent pendingIntent = PendingIntent.getService(
        context, 0, new Intent(context, AppBrainService.class), PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // Cancelling with the same service intent first makes each call replace any earlier alarm.
    alarmManager.cancel(pendingIntent);
    if (delay >= 0) {
      // The trigger time is now plus the delay on the elapsed-realtime clock.
      alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delay, pendingIntent);
    }
  }
}
