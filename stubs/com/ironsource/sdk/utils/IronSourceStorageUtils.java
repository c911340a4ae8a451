// Stand-in for the ironSource SDK's IronSourceStorageUtils: cache paths.
package com.ironsource.sdk.utils;

import com.ironsource.o7_2;

import java.io.File;

public class IronSourceStorageUtils {
    public static String buildAbsolutePathToDirInCache(String rootPath, String path) {
        return new File(rootPath, path).getPath();
    }

    public static void ensurePathSafety(o7_2 file, String rootPath) throws Exception {
        if (!file.getCanonicalPath().startsWith(new File(rootPath).getCanonicalPath())) {
            throw new Exception("Path is outside the cache root");
        }
    }
}
