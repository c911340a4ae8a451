package workspec;

import java.util.Objects;

/**
 * Stands in for WorkManager 2.8+'s WorkGenerationalId (a work spec id with its generation), the key
 * of the tree's WorkTimer copy; WorkManager 2.7.1 keys its timer by the id alone.
 */
public final class WorkSpecId {
    public final String workSpecId;
    public final int generation;

    public WorkSpecId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkSpecId && ((WorkSpecId) other).workSpecId.equals(workSpecId)
                && ((WorkSpecId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(workSpecId, generation);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
