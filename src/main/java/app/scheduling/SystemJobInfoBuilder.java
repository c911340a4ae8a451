/*
 * Holds what is needed to build JobScheduler job descriptions for WorkManager: the supplied
 * JobInfoSource and a ComponentName for WorkManager's SystemJobService. The static block only
 * builds a prefixed logger tag.
 */
package app.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Logger;

import app.work.JobInfoSource;

public final class SystemJobInfoBuilder {
    public final JobInfoSource converter;
    public final ComponentName serviceComponent;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoBuilder(Context context, JobInfoSource converter) {
        this.converter = converter;
        // The application context ties the component to the app package rather than to the
        // caller's context.
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }
}
