/*
 * Defers delivery of an AdMetaInfo to e9_2 through one of two static methods chosen by opcode.
 */
package callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e9_2;

public final class TargetInfoRunnable implements Runnable {
    public final int opcode;
    public final e9_2 target;
    public final AdMetaInfo info;

    public TargetInfoRunnable(e9_2 target, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.info = metaInfo;
    }

    @Override
    public void run() {
        // Opcode 0 calls B; all other values call E with the same target and info.
        switch (opcode) {
            case 0: e9_2.B(target, info); break;
            default: e9_2.E(target, info); break;
        }
    }
}
