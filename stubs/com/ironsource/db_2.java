// Stand-in for an ironSource SDK internal (R8 name): a file download callback.
package com.ironsource;

public interface db_2 {
    void a(o7_2 file, g7_2 error);

    void a(o7_2 file);
}
