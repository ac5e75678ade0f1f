/*
 * Exercises library pieces directly, each test building its own objects on the shared application
 * context. It covers motion specs read from an animator resource or from animator lists, and an
 * app bar behavior's offset, drag and saved state. It also covers ad parcels that must come back
 * through their creators, and window pieces that open and close a menu panel, finish a fade and
 * post calls to the main looper. Parcel round trips go through roundTrip, which also checks that a
 * creator reads exactly what writeToParcel wrote.
 */
package library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.*;
import android.view.*;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import ads2.AppEventListenerParcel;
import ads2.BinderParcel;
import adclient.AppEventListenerStub;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import animation.*;
import appbar.*;
import com.google.android.material.appbar.AppBarLayout;
import coordinator.BehaviorLayoutParams;
import d.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces, driven through their own classes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds a spec with a single alpha timing that starts at 0, so specs differ only by duration
     * and interpolator.
     */
    private static MotionSpec spec(long duration, TimeInterpolator interpolator) {
        MotionSpec spec = new MotionSpec();
        spec.timings.put("alpha", new MotionTiming(0, duration, interpolator));
        return spec;
    }

    @Test
    public void motionSpecsSwapInterpolatorsAndCompareByTimings() {
        // fade_in accelerates over 400 ms; its values are not part of equality.
        assertEquals(spec(400, MotionUtils.accelerateInterpolator), MotionSpec.fromResource(ctx, android.R.animator.fade_in));
        ObjectAnimator animator = ObjectAnimator.ofFloat(new View(ctx), "alpha", 0.5f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        ArrayList<Animator> animators = new ArrayList<>(Arrays.asList(animator));
        // The platform accelerate-decelerate interpolator is expected to become fastOutSlowIn, so
        // the spec equals one built with it and not with linear.
        assertEquals(spec(300, MotionUtils.fastOutSlowInInterpolator), MotionSpec.fromAnimators(animators));
        assertNotEquals(spec(300, MotionUtils.linearInterpolator), MotionSpec.fromAnimators(animators));
        // Fraction 0.4 lies halfway between 0.2 and 0.6, so the result is halfway from 0 to 100,
        // which is 50.
        assertEquals(50f, MotionUtils.clampedLerp(0, 100, 0.2f, 0.6f, 0.4f), 0.001f);
        // A quarter of the way from 0 to 10 is 2.5, and the expected 3 shows the value is rounded,
        // not truncated.
        assertEquals(3, MotionUtils.lerpInt(0, 0.25f, 10));
    }

    @Test
    public void appBarBehaviorKeepsOffsetDragsAndRestores() {
        CoordinatorLayout parent = new CoordinatorLayout(ctx);
        View child = new View(ctx);
        parent.addView(child, 100, 50);
        AppBarLayout.BaseBehavior behavior = new AppBarLayout.BaseBehavior();
        ((BehaviorLayoutParams) child.getLayoutParams()).behavior = behavior;
        // The delegate is expected to refuse action 8192 for a fresh behavior and parent.
        assertFalse(new AppBarAccessibilityDelegate(behavior, parent).performAccessibilityAction(child, 8192, null));
        // An offset animated before the first layout waits, then survives every layout.
        ValueAnimator toTwenty = ValueAnimator.ofInt(0, 20);
        // At fraction 1, the animated value is at its end, 20.
        toTwenty.setCurrentFraction(1f);
        new AnimationUpdater(0, parent, child, behavior).onAnimationUpdate(toTwenty);
        int exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        parent.measure(exactly, exactly);
        parent.layout(0, 0, 200, 200);
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR);
        // A child top of 20 after measure, layout and onLayoutChild shows that the offset set
        // before the first layout was kept.
        assertEquals(20, child.getTop());
        float[] fraction = {-1};
        ValueAnimator half = ValueAnimator.ofFloat(0f, 1f);
        half.setCurrentFraction(0.5f);
        // With kind 1, the updater passes the animation fraction to the callback instead of moving
        // a view.
        new AnimationUpdater(1, child, parent, (ValueAnimatorCallback) (from, to, f) -> fraction[0] = f)
                .onAnimationUpdate(half);
        assertEquals(0.5f, fraction[0], 0.001f);

        int slop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        behavior.isDragging = true;
        behavior.activePointerId = 0;
        behavior.lastTouchY = 100;
        // A move of exactly the touch slop from lastTouchY is not intercepted. One pixel more is
        // intercepted, and lastTouchY follows it.
        assertFalse(behavior.onInterceptTouchEvent(parent, child, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100 + slop, 0)));
        assertTrue(behavior.onInterceptTouchEvent(parent, child, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 101 + slop, 0)));
        assertEquals(101 + slop, behavior.lastTouchY);
        // Cancel ends the drag: isDragging clears and activePointerId goes back to -1.
        assertFalse(behavior.onTouchEvent(child, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0)));
        assertFalse(behavior.isDragging);
        assertEquals(-1, behavior.activePointerId);

        // A Bundle followed by five zero ints gives the creator a blank state, whose fields are
        // then set by hand.
        Parcel blank = Parcel.obtain();
        blank.writeParcelable(new Bundle(), 0);
        for (int i = 0; i < 5; i++) blank.writeInt(0);
        blank.setDataPosition(0);
        AppBarSavedState state = AppBarSavedState.CREATOR.createFromParcel(blank);
        state.expanded = state.hasFlag = true;
        state.scrollOffset = 42;
        state.scrollFraction = 0.25f;
        AppBarSavedState back = roundTrip(state, AppBarSavedState.CREATOR);
        assertTrue(back.superState instanceof Bundle);
        // collapsible was never set, so it must come back false while the other flags come back
        // true.
        assertTrue(back.expanded && back.hasFlag && !back.collapsible);
        assertEquals(42, back.scrollOffset);
        assertEquals(0.25f, back.scrollFraction, 0f);
    }

    // Writes t, then a marker the creator must leave unread.
    private static <T extends Parcelable> T roundTrip(T t, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        t.writeToParcel(parcel, 0);
        // If the creator reads too few or too many bytes, the next int is not this 77 marker.
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        return back;
    }

    @Test
    public void adParcelsComeBackThroughTheirCreators() {
        Binder binder = new Binder();
        AppEventListenerStub listener = new AppEventListenerStub() {};
        // Inside one process the binder comes back as the same object, and the boolean flag
        // survives.
        BinderParcel flagged = roundTrip(new BinderParcel(true, binder), BinderParcel.CREATOR);
        assertTrue(flagged.value);
        assertSame(binder, flagged.binder);
        AppEventListenerParcel events = roundTrip(new AppEventListenerParcel(true, listener, binder), AppEventListenerParcel.CREATOR);
        // The listener attaches itself under its descriptor and is its own binder, so it is
        // expected back as the same instance.
        assertSame(listener, events.listener);
        assertSame(binder, events.binder);
    }

    /** Records what reaches m and n. */
    static class Recorder extends b_2 {
        final List<Object> got = new ArrayList<>();
        Recorder() { super(0); }
        public void a() {}
        public boolean i(n.h_2 f, n.g_2 e, n.g_2 u) { return false; }
        public boolean g(n.h_2 f, n.d_2 e, n.d_2 u) { return false; }
        public boolean h(n.h_2 f, Object e, Object u) { return false; }
        public void k(a2.k_2 r) {}
        public void l(Object v) {}
        public void m(int c) { got.add(c); }
        public void n(Typeface t) { got.add(t); }
        public void o(Typeface t, boolean b) {}
        public void j(float x, float y, u3.u_2 l) {}
        public void p(n.g_2 w, n.g_2 x) {}
        public void s() {}
        public void t() {}
        public void q(n.g_2 w, Thread t) {}
    }

    @Test
    public void appCompatPiecesCloseMenusRestoreViewsAndPost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, args) -> {
                    calls.add(m.getName() + (args == null ? "" : args[0]));
                    return m.getReturnType() == boolean.class ? false : null;
                }));
        o0_2 delegate = new o0_2(activity.getWindow());
        a0_2 presenter = new a0_2(delegate);
        h.o menu = new h.o(activity);
        // The test expects c to report the menu panel as opened and b to close it. The failure
        // message prints every logged call.
        assertTrue(presenter.c(menu));
        presenter.b(menu, true);
        assertTrue(calls.toString(), calls.contains("onMenuOpened108") && calls.contains("onPanelClosed108"));

        delegate.C = new FrameLayout(activity);
        delegate.x = new o0_2.Bar(activity);
        delegate.C.addView(delegate.x);
        delegate.x.addView(new View(activity));
        // Starting at alpha 0.2 shows that finishing the fade really sets full opacity.
        delegate.x.setAlpha(0.2f);
        o0_2.Fade fade = new o0_2.Fade(delegate.x);
        b0_2 shown = new b0_2(1, delegate);
        delegate.A = fade;
        fade.d(shown);
        // When the shown callback finishes, alpha is 1 and both the delegate's A and the fade's
        // listener are cleared.
        shown.a();
        assertEquals(1f, delegate.x.getAlpha(), 0f);
        assertNull(delegate.A);
        assertNull(fade.listener);
        b0_2 hidden = new b0_2(2, new c0_2(delegate));
        delegate.A = fade;
        fade.d(hidden);
        // When the hidden callback finishes, the bar is GONE and its child view is removed.
        hidden.a();
        assertEquals(View.GONE, delegate.x.getVisibility());
        assertEquals(0, delegate.x.getChildCount());
        assertNull(delegate.A);
        assertNull(fade.listener);

        Recorder recorder = new Recorder();
        // d and e are expected to post to the main looper, so nothing is recorded until it idles.
        // After that, 7 and MONOSPACE arrive in call order.
        recorder.d(7);
        recorder.e(Typeface.MONOSPACE);
        assertTrue(recorder.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(7, Typeface.MONOSPACE), recorder.got);
    }
}
