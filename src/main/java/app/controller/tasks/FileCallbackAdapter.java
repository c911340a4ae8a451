/*
 * Turns a file operation's outcome into a reply: a failure goes to the response callback's a as
 * the command's e() JSON with errMsg added, a success goes to its b with the file's a() JSON
 * wrapped by FileCommandHandler.wrapResult.
 */
package app.controller.tasks;

import com.ironsource.db_2;
import com.ironsource.g7_2;
import com.ironsource.o7_2;
import com.ironsource.o9_2;
import com.ironsource.p9_2;

import org.json.JSONObject;

public final class FileCallbackAdapter implements db_2 {

    public final FileCommandHandler handler;

    public final p9_2 responseCallback;
    public final o9_2 command;

    public FileCallbackAdapter(FileCommandHandler handler, p9_2 responseCallback, o9_2 command) {
        this.handler = handler;
        this.responseCallback = responseCallback;
        this.command = command;
    }

    @Override
    public void a(o7_2 file, g7_2 error) {
        // The outer catch keeps anything thrown here, including by the callback or a null error,
        // from leaving this method.
        try {
            String reason = error.b();
            JSONObject json;
            try {
                json = command.e().put("errMsg", reason);
            } catch (Exception e) {
                e.printStackTrace();
                json = new JSONObject();
            }
            responseCallback.a(command, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(o7_2 file) {
        try {
            responseCallback.b(command, FileCommandHandler.wrapResult(command, file.a()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
