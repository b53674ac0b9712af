// Stand-in for Google Mobile Ads: writes a request's params as JSON.
package adutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface ParamsWriter {
    void writeBody(JsonWriter writer) throws IOException;
}
