/*
 * TimerTask that, each time its timer fires, calls a() on the b field of its fc_2 owner.
 */
package peldero;

import com.ironsource.fc_2;

import java.util.TimerTask;

public final class ScheduledCheckTask extends TimerTask {

    public final fc_2 owner;
    public ScheduledCheckTask(fc_2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.b.a();
    }
}
