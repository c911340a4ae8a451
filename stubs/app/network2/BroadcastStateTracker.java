package app.network2;

/**
 * Stands in for WorkManager's broadcast constraint trackers as R8 merged them into one class
 * (type 0 charging, 1 battery not low, any other storage not low): which one it is and the state
 * that app/core/ActionReceiver sets from each broadcast.
 */
public class BroadcastStateTracker extends StateTracker {
    public final int type;
    public Boolean state;

    public BroadcastStateTracker(int type) {
        this.type = type;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
