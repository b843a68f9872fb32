/*
 * Turns the answer to an artwork search into one of two deliveries. A JSON body whose results
 * array is not empty sends the first result's artworkUrl100 string to responseHandler. A transport
 * failure, a non-2xx status, JSON that can't be parsed or an empty array sends the exception to
 * errorHandler.
 */
package app.radio.media;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the iTunes search call: the first result's artwork address goes to responseHandler; a
 * failure, a bad answer or no result goes to errorHandler.
 */
public final class ArtworkCallback implements Callback {
    public final ArtworkResultHandler responseHandler;
    public final ArtworkResultHandler errorHandler;

    public ArtworkCallback(ArtworkResultHandler responseHandler, ArtworkResultHandler errorHandler) {
        this.responseHandler = responseHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        errorHandler.deliver(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response on every path, the thrown ones included.
        try (Response answer = response) {
            if (!answer.isSuccessful()) {
                throw new IOException("Unexpected code " + answer.code());
            }
            JSONArray results = new JSONObject(answer.body().string()).getJSONArray("results");
            // An empty array becomes an exception so it takes the same catch route as the other
            // errors.
            if (results.length() == 0) {
                throw new IOException("No artwork found");
            }
            responseHandler.deliver(results.getJSONObject(0).getString("artworkUrl100"));
        } catch (Exception e) {
            errorHandler.deliver(e);
        }
    }
}
