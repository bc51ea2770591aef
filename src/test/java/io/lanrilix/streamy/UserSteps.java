package io.lanrilix.streamy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Base of t2's tests: the app on the stand-in chart, user steps, and cleanup afterwards. */
public abstract class UserSteps {

    protected ActivityController<MainActivity> controller;
    protected final CompositeDisposable bus = new CompositeDisposable();

    @BeforeClass
    public static void server() {
        StandIn.baseUrl();
    }

    @After
    public void end() {
        bus.clear();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        GlobalApplication.clearExoPlayer();
    }

    public static Realm realm() {
        return GlobalApplication.getGlobalApplicationContext().getRealm();
    }

    public static GlobalApplication app() {
        return GlobalApplication.getGlobalApplicationContext();
    }

    /** Starts MainActivity and waits until the chart is listed and every Top row is resolved. */
    protected MainActivity start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView top = controller.get().findViewById(R.id.main_top_recyclerview);
        assertTrue(StandIn.waitFor(() -> top.getAdapter().getItemCount() > 0
                && realm().where(Top.class).findAll().stream().allMatch(t -> t.getStatus() != 0)));
        return controller.get();
    }

    /** The view with this id inside the list row at this adapter position. */
    public static View row(View root, int listId, int pos, int id) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(pos);
        idle(0);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void tap(View view) {
        view.performClick();
        idle(0);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The view with this id in the dialog of the dialog fragment with this tag. */
    public static View inDialog(MainActivity activity, String tag, int id) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag))
                .requireDialog().findViewById(id);
    }

    /** Taps a bottom navigation item and lets the pager settle. */
    public static void page(MainActivity activity, int menuId) {
        tap(activity.findViewById(menuId));
        idle(1);
    }

    /**
     * Plays chart row pos alone, sent as the play request TopRecyclerAdapter sends, and waits until
     * the player plays. (With a longer queue the player moves on by itself.)
     */
    public static void play(int pos) throws InterruptedException {
        Top top = realm().where(Top.class).findAll().get(pos);
        PlayerDataForm track = new PlayerDataForm();
        track.setTitle(top.getName());
        track.setAuthor(top.getArtistName());
        track.setContent_id(top.getEncryptedVideoId());
        track.setDash_url(top.getDash_url());
        track.setPlaying(true);
        Events.musicEventController request = new Events.musicEventController();
        request.setData(new ArrayList<>(Collections.singletonList(track)));
        app().getRxBusPublish().send(request);
        assertTrue(StandIn.waitFor(() -> GlobalApplication.exoPlayerManager().isPlayerPlaying()));
    }

    /** Records each play request's queue as sent: titles, the marked one with a leading '*'. */
    protected List<String> queues() {
        List<String> list = new ArrayList<>();
        bus.add(app().getRxBusPublish().toObservable().ofType(Events.musicEventController.class)
                .subscribe(e -> list.add(e.getData().stream()
                        .map(d -> (d.getPlaying() ? "*" : "") + d.getTitle()).collect(Collectors.joining(",")))));
        return list;
    }
}
