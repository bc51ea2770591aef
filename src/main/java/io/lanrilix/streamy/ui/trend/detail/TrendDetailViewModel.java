/*
 * Fetches one artist's analytics page and publishes it as a header form and a list of track rows.
 * initData stores the artist id and calls getDetailLiveData, which posts a fixed browse request.
 * Its success callback fills the header LiveData first and then the track LiveData through
 * convertLiveData. Failures are only logged, so neither LiveData receives a value and the
 * fragment's observers never fire.
 */
package io.lanrilix.streamy.ui.trend.detail;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.model.ArtistDetailDataForm;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.network.model.ArtistDetail;
import io.lanrilix.streamy.network.model.PostBody;
import io.lanrilix.streamy.network.model.PostBodyClient;
import io.lanrilix.streamy.network.model.PostBodyContext;
import io.lanrilix.streamy.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendDetailViewModel extends ViewModel {

    private String artistId;
    private MutableLiveData<ArtistDetailDataForm> trendDetailHeaderLiveData = new MutableLiveData<>();
    private MutableLiveData<List<PlayerDataForm>> trendDetailLiveData = new MutableLiveData<>();
    private List<ArtistDetail.Contents.SectionListRenderer.MusicContents.MusicAnalyticsSectionRenderer.Content.TrackTypes.TrackViews> artistDetail;
    private Call<ArtistDetail> track;

    /**
     * Each call starts a new request; nothing checks whether data was already loaded.
     */
    public void initData(String artistId) {
        this.artistId = artistId;
        getDetailLiveData();
    }

    public void getDetailLiveData() {
        // Client fields are fixed: a Korean-language, Korea-region web analytics client with no
        // experiment ids.
        PostBodyClient postBodyClient = new PostBodyClient();
        postBodyClient.setClientName("WEB_MUSIC_ANALYTICS");
        postBodyClient.setClientVersion("0.2");
        postBodyClient.setHl("ko");
        postBodyClient.setGl("KR");
        postBodyClient.setExperimentIds(null);
        postBodyClient.setTheme("MUSIC");


        PostBodyContext postBodyContext = new PostBodyContext(postBodyClient);

        // The artist id is appended without encoding; a null id becomes the text "null" through
        // string concatenation.
        String browseParams = "perspective=ARTIST&entity_params_entity=ARTIST&entity_params_id=" + artistId;

        PostBody postBody = new PostBody(postBodyContext, browseParams, "FEmusic_analytics");
        track = GlobalApplication.retrofitNetworkModule().artistDetail("json", "YOUR_API_KEY", postBody);
        track.enqueue(new Callback<ArtistDetail>() {
            @Override
            public void onResponse(Call<ArtistDetail> call, Response<ArtistDetail> response) {
                // An unsuccessful reply is logged and dropped, leaving both LiveData unset.
                if (!response.isSuccessful()) {
                    Log.d("isSuccessful", "response.errorBody() :" + response.toString());
                    return;
                } else {
                    String headerTitleBanner = null;
                    // Only the first section is read; the banner stays null when hero metadata is
                    // absent, and the fragment then shows its placeholder image.
                    if(!ObjectUtils.isEmpty(response.body().contents.sectionListRenderer.contents.get(0).musicAnalyticsSectionRenderer.content.perspectiveMetadata.heroMetadata)) {
                        headerTitleBanner = response.body().contents.sectionListRenderer.contents.get(0).musicAnalyticsSectionRenderer.content.perspectiveMetadata.heroMetadata.getHeroBannerImageUrl();
                    }
                    String  title = response.body().contents.sectionListRenderer.contents.get(0).musicAnalyticsSectionRenderer.content.perspectiveMetadata.getName();
                    ArtistDetailDataForm artistDetailDataForm = new ArtistDetailDataForm();
                    artistDetailDataForm.setHeroTitleBanner(headerTitleBanner);
                    artistDetailDataForm.setTitle(title);
                    // Retrofit delivers this callback on the main thread, which setValue requires;
                    // the header is published before the tracks.
                    trendDetailHeaderLiveData.setValue(artistDetailDataForm);
                    // Tracks come only from the first track type of that section.
                    artistDetail = response.body().contents.sectionListRenderer.contents.get(0).musicAnalyticsSectionRenderer.content.trackTypes.get(0).trackViews;

                    convertLiveData(artistDetail);
                }

            }

            @Override
            public void onFailure(Call<ArtistDetail> call, Throwable t) {
                Log.d("onFailure", "onFailure :" + t.getMessage());

            }
        });
    }

    /**
     * Maps each track view to a row with status 0, the state the fragment's extractor requests
     * start from; the cover is the first thumbnail's url when a thumbnail exists. The returned
     * LiveData is the same field the getter exposes, and the caller ignores it.
     */
    private LiveData<List<PlayerDataForm>> convertLiveData(List<ArtistDetail.Contents.SectionListRenderer.MusicContents.MusicAnalyticsSectionRenderer.Content.TrackTypes.TrackViews> artistDetail) {
        List<PlayerDataForm> lists = new ArrayList<>();
        PlayerDataForm playerDataForm = null;
        for (ArtistDetail.Contents.SectionListRenderer.MusicContents.MusicAnalyticsSectionRenderer.Content.TrackTypes.TrackViews mArtistDetail : artistDetail) {
            playerDataForm = new PlayerDataForm();
            playerDataForm.setTitle(mArtistDetail.getName());
            if (!ObjectUtils.isEmpty(mArtistDetail.thumbnail)) {
                playerDataForm.setCover_image(mArtistDetail.thumbnail.thumbnails.get(0).getUrl());
            }
            playerDataForm.setContent_id(mArtistDetail.getEncryptedVideoId());
            playerDataForm.setAuthor(mArtistDetail.getArtistName());
            playerDataForm.setStatus(0);
            lists.add(playerDataForm);
        }
        trendDetailLiveData.setValue(lists);
        return trendDetailLiveData;
    }

    public LiveData<List<PlayerDataForm>> getTrendDetailLiveData() {
        return trendDetailLiveData;
    }

    public LiveData<ArtistDetailDataForm> getArtistDetailDataFormLiveData() {
        return trendDetailHeaderLiveData;
    }
}
