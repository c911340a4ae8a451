/*
 * TimerTask that, on every scheduled run, calls a() on the b field of its fc_2 owner.
 */
package peldero;

import com.ironsource.fc_2;

import java.util.TimerTask;

public final class ScheduledRefreshTask extends TimerTask {

    public final fc_2 owner;
    public ScheduledRefreshTask(fc_2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.b.a();
    }
}
