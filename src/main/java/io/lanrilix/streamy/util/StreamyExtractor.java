/*
 * Asks a remote extractor service, through the app's Retrofit module, for a video's stream data,
 * then writes the result into every stored Top row whose encryptedVideoId matches the id.
 * extractor enqueues the call, and its callback passes each stream map to dataParser, which splits
 * it and calls dashUpdater. Any failure path calls dashUpdater with a null URL and status 2.
 */
package io.lanrilix.streamy.util;

import android.net.Uri;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.network.model.YoutubeReturn;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StreamyExtractor {

    public void extractor(final String youtubeId){
        final String extractorType = "prefetch";

        // Runs asynchronously after enqueue, so extractor returns before any row is updated; a
        // failed call, an unsuccessful response, or a body with no stream map all end at status 2.
        retrofit2.Callback<List<YoutubeReturn>> listCallback = new retrofit2.Callback<List<YoutubeReturn>>() {
            @Override
            public void onResponse(Call<List<YoutubeReturn>> call, Response<List<YoutubeReturn>> response) {
                if (response.isSuccessful()) {
                    List<YoutubeReturn> returns = response.body();
                    boolean parsed = false;

                    for (YoutubeReturn youtubeReturn : returns) {

                        // Entries lacking data or swfcfg are skipped, and several usable entries
                        // each run dataParser in list order.
                        if (!ObjectUtils.isEmpty(youtubeReturn.data) && !ObjectUtils.isEmpty(youtubeReturn.data.swfcfg)) {

                            dataParser(youtubeId, youtubeReturn.data.swfcfg.args.getUrl_encoded_fmt_stream_map());
                            parsed = true;
                        }
                    }
                    // An answer without any stream map leaves the row unavailable, not pending.
                    if (!parsed) {
                        dashUpdater(youtubeId, null, 2);
                    }
                } else {
                    dashUpdater(youtubeId, null, 2);
                }
            }

            @Override
            public void onFailure(Call<List<YoutubeReturn>> call, Throwable t) {

                dashUpdater(youtubeId, null, 2);

            }
        };

        GlobalApplication.retrofitYoutubeNetworkModule().youtubeExtractor(youtubeId, extractorType).enqueue(listCallback);
    }

    public void dataParser(final String id, String streamMap) {
        if (!ObjectUtils.isEmpty(streamMap)) {
            // Each field holding url= writes its decoded URL with status 1, so each write
            // overwrites the previous one: "url=a&url=b" leaves the row holding b.
            for (String field : streamMap.split("&")) {

                if (field.contains("url=")) {
                    String url = Uri.decode(field.replace("url=", ""));
                    dashUpdater(id, url, 1);
                } else if (field.contains("s=")) {
                    field.replace("s=", "");
                }

            }

        } else {
            dashUpdater(id, null, 2);
        }

    }

    public void dashUpdater(final String id, final String url, final int status) {
        if (!ObjectUtils.isEmpty(id)) {
            // All matching rows change inside one Realm transaction; a null or empty id skips the
            // write entirely.
            GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<Top> result = GlobalApplication.getGlobalApplicationContext().getRealm().where(Top.class).equalTo("encryptedVideoId", id).findAll();
                    for (Top item : result) {
                        item.setStatus(status);
                        item.setDash_url(url);
                    }
                }
            });
        }
    }
}
