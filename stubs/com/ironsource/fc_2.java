// Stand-in for an ironSource SDK internal (R8 name): an owner of a scheduled task.
package com.ironsource;

public class fc_2 {
    public Task b;

    public interface Task {
        void a();
    }
}
