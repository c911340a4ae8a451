/*
 * Runs one of two static TestSuiteActivity calls on the given activity, chosen by action. Action 0
 * runs c, and every other value, negatives included, runs d.
 */
package app.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {

    public final int action;
    public final TestSuiteActivity activity;

    public TestSuiteTask(TestSuiteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                   TestSuiteActivity.c(this.activity);
                return;
            default:
                   TestSuiteActivity.d(this.activity);
                return;
        }
    }
}
