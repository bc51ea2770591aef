/*
 * Retrofit interface: each method returns a Call that sends nothing until executed or enqueued.
 * top100 and artistDetail post a PostBody to one browse path with the same headers and query keys,
 * differing only in the model the reply is decoded into; youtubeExtractor issues a GET.
 */
package io.lanrilix.streamy.network;

import io.lanrilix.streamy.network.model.ArtistDetail;
import io.lanrilix.streamy.network.model.PostBody;
import io.lanrilix.streamy.network.model.Track;
import io.lanrilix.streamy.network.model.YoutubeReturn;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetworkService {

    /**
     * A null alt or key makes Retrofit leave that query parameter out of the URL.
     */
    @POST ("/youtubei/v1/browse")
    @Headers({"Content-Type: application/json","x-referer: https://charts.youtube.com"})
    Call<Track> top100(@Query("alt") String alt, @Query("key") String key, @Body PostBody postBody);


    @POST ("/youtubei/v1/browse")
    @Headers({"Content-Type: application/json","x-referer: https://charts.youtube.com"})
    Call<ArtistDetail> artistDetail(@Query("alt") String alt, @Query("key") String key, @Body PostBody postBody);

    @GET("/watch")
    Call<List<YoutubeReturn>> youtubeExtractor(@Query("v") String videoId, @Query("spf") String spf);

}
