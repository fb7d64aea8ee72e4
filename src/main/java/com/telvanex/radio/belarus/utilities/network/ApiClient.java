package com.telvanex.radio.belarus.utilities.network;

import android.os.Handler;
import android.os.Looper;

import com.telvanex.radio.belarus.utilities.encode.Decode;

import config.ApiConfig;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The radio API's play-report and search calls. Every request carries the API key header, and
 * callbacks run on the main thread.
 */
public interface ApiClient {
    /**
     * These paths have no leading slash, so they resolve under the base URL's path; Retrofit
     * requires that base to end in "/".
     */
    String PLAY_PATH = "index.php/endpoint/radio/play/";
    String SEARCH_PATH = "index.php/endpoint/radio/search/";

    /** Built on the first getInstance(), with the base URL configured at that time. */
    ApiClient INSTANCE = new Retrofit.Builder()
            .baseUrl(Decode.decode(ApiConfig.BASE_URL))
            .client(new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("X-API-KEY", Decode.decode(ApiConfig.API_KEY)).build()))
                    .build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(ApiClient.class);

    /**
     * The base URL is fixed once the client is built, but the key header is read from ApiConfig
     * again on every request.
     */
    static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * The key is sent both as this query parameter and as the header.
     */
    @GET(PLAY_PATH)
    Call<String> report(@Query("id") String id, @Query("X-API-KEY") String key);

    /**
     * Same request as report; Call<Void> discards the response body.
     */
    @GET(PLAY_PATH)
    Call<Void> logPlay(@Query("id") String id, @Query("X-API-KEY") String key);

    @GET(PLAY_PATH)
    Call<String> getStreamStatus(@Query("id") String id, @Query("X-API-KEY") String key);

    /** The answer is a JSON array of {id, name, image_url, radio_url}, as text. */
    @GET(SEARCH_PATH)
    Call<String> searchRadios(@Query("q") String term, @Query("limit") int limit);
}
