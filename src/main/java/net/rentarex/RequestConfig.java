/*
 * Request description that validates the method and type codes through
 * TextFormatter.checkArgument. It keeps only the name, headers, params and url.
 */
package net.rentarex;

import app.core.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfig {

    public final String name;
    public final List headers;
    public final List params;
    public final String url;

    public RequestConfig(
            String name,
            int method,
            int type,
            String info,
            ArrayList headers,
            ArrayList params,
            String extra,
            String note,
            String url
    ) {
        TextFormatter.checkArgument(method, "method");
        TextFormatter.checkArgument(type, "type");
        this.name = name;
        // The header and parameter lists are stored by reference, so later changes by the caller
        // show through this object.
        this.headers = headers;
        this.params = params;
        this.url = url;
    }
}
