// Stand-in for a Play Billing internal (R8 name): the timeout of a consume request (a request here never times out).
package tasks;

import billingcore.PlayBillingClient;

import params.ParamHolder;

public final class TimeoutTask implements Runnable {
    public TimeoutTask(PlayBillingClient client, Object listener, ParamHolder params) {
    }

    @Override
    public void run() {
    }
}
