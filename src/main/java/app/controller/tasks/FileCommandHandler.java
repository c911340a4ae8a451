/*
 * Runs one file command given as JSON: it parses the command, resolves filePath under rootPath,
 * builds the target file and checks it with ensurePathSafety, then dispatches on the action name.
 * saveFile hands off to fileManager with a FileCallbackAdapter, so its reply comes later; the
 * other known actions run at once and reply through the p9_2 wrapper of onResponse. Successes go
 * to the callback's b and failures to its a, both built on the command's e() JSON.
 */
package app.controller.tasks;

import com.ironsource.b5_2;
import com.ironsource.db_2;
import com.ironsource.o7_2;
import com.ironsource.o9_2;
import com.ironsource.p9_2;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import org.json.JSONObject;

/*
 * Handles local file commands.
 *
 * Commands:
 *   * saveFile
 *   * deleteFile
 *   * deleteFolder
 *   * getFiles
 *   * getTotalSizeOfFiles
 *   * updateAttributesOfFile
 */
public final class FileCommandHandler {

    public final b5_2 fileManager;
    public final String rootPath;  // Root directory of the local cache.

    public FileCommandHandler(String rootPath, b5_2 fileManager) {
        this.rootPath = rootPath;
        this.fileManager = fileManager;
    }

    public final void handleCommand(JSONObject jsonObject, v_2.u_2.d0_2 onResponse) {

        String rootPath = this.rootPath;

        // These two constructors run outside the try, so an exception from them escapes this
        // method with no error reply.
        o9_2 command = new o9_2(jsonObject);
        p9_2 responseCallback = new p9_2(onResponse);

        try {
            String action = command.b();
            JSONObject commandParams = command.c(); // params object

            // Command params, JSON properties.
            String paramFilePathProp = "filePath";
            String paramFileNameProp = "fileName";

            // Let command params throw if missing.
            if (!commandParams.has(paramFilePathProp) || !commandParams.has(paramFileNameProp)) {
                throw new Exception("Missing params for file");
            }

            // Builds the path inside the cache and the file representation.
            String absFilePath = commandParams.getString(paramFilePathProp);
            String fileName = commandParams.getString(paramFileNameProp);
            String pathToFile = IronSourceStorageUtils.buildAbsolutePathToDirInCache(rootPath, absFilePath);

            // All operations are done on this file.
            o7_2 file = new o7_2(pathToFile, fileName);
            // If this throws, the catch sends an error reply and no action runs on the file.
            IronSourceStorageUtils.ensurePathSafety(file, rootPath);

            // saveFile is dispatched on its own because it replies later through the adapter and
            // has to return before the synchronous reply path.
            switch (action) {
                case "saveFile": { // Downloads the file from fileUrl; the callback answers.
                    String originalURL = commandParams.optString("fileUrl");
                    // optInt gives 0 for a missing timeout and optString an empty URL, and these
                    // are passed on unchanged.
                    int connectionTimeOut = commandParams.optInt("connectionTimeout");
                    int readTimeOut = commandParams.optInt("readTimeout");
                    db_2 fileCallback = new FileCallbackAdapter(this, responseCallback, command);
                    fileManager.a(file, originalURL, connectionTimeOut, readTimeOut, fileCallback);
                    // Nothing is sent here; the adapter sends the only reply for this command.
                    return;
                }
            }

            b5_2 fileManager = this.fileManager;

            JSONObject result;
            switch (action) {
                case "deleteFile":
                    // Any return value from the manager is unused; the reply is the file's own a()
                    // JSON.
                    fileManager.a(file);
                    result = file.a();
                    break;
                case "deleteFolder":
                    fileManager.b(file);
                    result = file.a();
                    break;
                case "getFiles":
                    // getFiles replies with whatever JSON the manager returns, wrapped under
                    // result.
                    result = fileManager.c(file);
                    break;
                case "getTotalSizeOfFiles": {
                    // The size goes out as a number under result without wrapResult, and the early
                    // return skips the shared reply below.
                    long totalSize = fileManager.d(file);
                    JSONObject sizeResult;
                    try {
                        sizeResult = command.e().put("result", totalSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                        sizeResult = new JSONObject();
                    }
                    responseCallback.b(command, sizeResult);
                    return;
                }
                case "updateAttributesOfFile":
                    // A missing attributesToUpdate gives null, which is passed to the manager as
                    // is.
                    JSONObject attrs = commandParams.optJSONObject("attributesToUpdate");
                    fileManager.a(file, attrs);
                    result = file.a();
                    break;
                default:
                    // An unknown action returns without calling the callback, so the caller never
                    // gets a reply.
                    return;
            }

            // Shared reply for deleteFile, deleteFolder, getFiles and updateAttributesOfFile.
            result = wrapResult(command, result);
            responseCallback.b(command, result);
        } catch (Exception e) {
            // Reports the failure with its message.
            String reason = e.getMessage();
            JSONObject error;
            try {
                error = command.e().put("errMsg", reason);
            } catch (Exception putError) {
                putError.printStackTrace();
                error = new JSONObject();
            }
            // The try also covers the success replies, so an exception thrown while sending one
            // leads to this error reply as well.
            responseCallback.a(command, error);
        }
    }

    /**
     * Returns the command's e() JSON with result set to the given object, or a new empty object if
     * that fails, so the return is never null.
     */
    public static JSONObject wrapResult(o9_2 command, JSONObject result) {
        JSONObject json;
        try {
            json = command.e().put("result", result);
        } catch (Exception e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        return json;
    }
}
