package io.lanrilix.streamy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.ui.menu.BottomRowMenu;
import io.lanrilix.streamy.util.SharedPreferenceManager;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Base of the app's tests: the stand-in server, the real MainActivity (destroyed after each test),
 * user steps and lookups of what the user sees; native graphics, so images compare by their pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppScreen {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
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

    /** Stores the country (null: none), starts MainActivity and returns its laid-out window. */
    protected View launch(String country) {
        if (country != null) {
            SharedPreferenceManager.setCountry(country);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return layout(activity.getWindow().getDecorView());
    }

    /** As launch, then waits until the chart is listed and stored and each stream resolved. */
    protected View start(String country) throws InterruptedException {
        View root = launch(country);
        RecyclerView top = root.findViewById(R.id.main_top_recyclerview);
        assertTrue("chart stored and resolved", StandIn.waitFor(() -> top.getAdapter().getItemCount() > 0 && resolved()));
        return root;
    }

    /** As start(null); returns the activity. */
    protected MainActivity start() throws InterruptedException {
        start(null);
        return activity;
    }

    protected static boolean resolved() {
        List<Top> top = realm().where(Top.class).findAll();
        return !top.isEmpty() && top.stream().noneMatch(t -> t.getStatus() == 0);
    }

    /** Lays the view's window out tall enough to bind every row; returns its root. */
    protected static View layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    protected static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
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

    /** The shown TextView under view with exactly this text, or null. */
    protected static TextView text(View view, CharSequence text) {
        if (view instanceof TextView && view.isShown() && text.toString().equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog fragment with this tag, or null. */
    public static DialogFragment dialog(MainActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The view with this id in the dialog of the dialog fragment with this tag. */
    public static View inDialog(MainActivity activity, String tag, int id) {
        return dialog(activity, tag).requireDialog().findViewById(id);
    }

    /** Taps a bottom navigation item and lets the pager settle. */
    public static void page(MainActivity activity, int menuId) {
        tap(activity.findViewById(menuId));
        idle(1);
    }

    protected NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    /** The track menu (BottomRowMenu) is showing this title; dismisses it. */
    protected void assertMenuShows(String title) throws InterruptedException {
        assertTrue(StandIn.waitFor(() -> dialog(activity, "bottom_general") != null));
        DialogFragment menu = dialog(activity, "bottom_general");
        assertTrue(menu instanceof BottomRowMenu && menu.getDialog().isShowing());
        assertNotNull(text(menu.getDialog().getWindow().getDecorView(), title));
        menu.dismiss();
    }

    /** A snackbar (or other text) with this string shows in the activity's window. */
    protected boolean showing(int stringRes) throws InterruptedException {
        return StandIn.waitFor(() -> text(layout(activity.getWindow().getDecorView()), activity.getString(stringRes)) != null);
    }

    /**
     * Waits until the image view shows the drawable resource (Glide loads off the main thread): the
     * same pixels, or for a scaled or cropped image (the artist header) the same centre pixel.
     */
    protected static boolean shows(View view, int drawableRes) throws InterruptedException {
        Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawableRes).copy(Bitmap.Config.ARGB_8888, false);
        return StandIn.waitFor(() -> {
            Drawable d = ((ImageView) view).getDrawable();
            if (d == null || d.getIntrinsicWidth() <= 0) {
                return false;
            }
            Bitmap actual = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, actual.getWidth(), actual.getHeight());
            d.draw(new Canvas(actual));
            return actual.getWidth() == expected.getWidth() ? actual.sameAs(expected)
                    : actual.getPixel(actual.getWidth() / 2, actual.getHeight() / 2)
                    == expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        });
    }

    /** A play request as TopRecyclerAdapter sends it, of these chart rows with row marked chosen. */
    public static Events.musicEventController request(int marked, int... rows) {
        List<Top> top = realm().where(Top.class).findAll();
        ArrayList<PlayerDataForm> data = new ArrayList<>();
        for (int pos : rows) {
            PlayerDataForm track = new PlayerDataForm();
            track.setTitle(top.get(pos).getName());
            track.setAuthor(top.get(pos).getArtistName());
            track.setContent_id(top.get(pos).getEncryptedVideoId());
            track.setDash_url(top.get(pos).getDash_url());
            track.setPlaying(pos == marked);
            data.add(track);
        }
        Events.musicEventController request = new Events.musicEventController();
        request.setData(data);
        return request;
    }

    /**
     * Plays chart row pos alone and waits until the player plays. (With a longer queue the player
     * moves on by itself.)
     */
    public static void play(int pos) throws InterruptedException {
        app().getRxBusPublish().send(request(pos, pos));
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
