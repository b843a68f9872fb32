/*
 * Robolectric tests that exercise Coordinator in several roles, including holder records, span
 * lookup, child visibility search, constraint-set loading, card insets and solver text. They also
 * send RunnableTask codes to Android, AndroidX and Material objects and check the effect of each
 * code. run builds a RunnableTask and executes it at once on the test thread. idle drains whatever
 * that work posted to the main looper, so tests call it before asserting on posted effects. The
 * tests share only the application context.
 */
package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.*;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.*;
import android.util.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import androidx.cardview.widget.CardView;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.p_2;
import androidx.lifecycle.*;
import app.radio.media.RunnableTask;
import callbacks.MetadataLoadCallback;
import collection.*;
import constraint.*;
import core.HolderInfo;
import emoji.EmojiMetadata;
import fonts.FontEntry;
import provider.FontFetchHelper;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import media.sample.Coordinator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowContentResolver;
import org.xmlpull.v1.XmlPullParser;
import recycler.*;
import ui.tint.ThemeTintCheckBox;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  private static void run(Object p, int code) {
    new RunnableTask(p, code).run();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void holderRecords() {
    Coordinator c = new Coordinator(7, (byte) 0);
    SimpleMap map = (SimpleMap) c.primary;
    ItemHolder h = new ItemHolder(), other = new ItemHolder();
    HolderInfo pre = new HolderInfo(), post = new HolderInfo();
    // setPostInfo creates a record for an untracked holder, with only flag 8 set.
    c.setPostInfo(h, post);
    HolderRecord r = (HolderRecord) map.get(h);
    assertEquals(8, r.flags);
    r.flags |= 5;
    r.preInfo = pre;
    // Flags go from 8 | 5 = 13 to 12 once bit 1 is cleared. Clearing for an untracked holder
    // changes nothing.
    c.clearPreFlag(h);
    c.clearPreFlag(other);
    assertEquals(12, r.flags);
    // popInfo returns the matching info and clears its flag, leaving 8. A second pop of 4 returns
    // null because the flag is gone.
    assertSame(pre, c.popInfo(h, 4));
    assertNull(c.popInfo(h, 4));
    assertNull(c.popInfo(other, 8));
    // The record stays in the map while any flag remains.
    assertSame(r, map.get(h));
    assertSame(post, c.popInfo(h, 8));
    // Popping the last flag removes the record, empties it, and returns it to the pool, which is
    // why obtain yields the same instance.
    assertTrue(map.isEmpty() && r.flags == 0 && r.postInfo == null && r.preInfo == null);
    assertSame(r, HolderRecord.obtain());
    c.setPostInfo(h, post);
    // A mask of 9 is rejected.
    assertThrows(IllegalArgumentException.class, () -> c.popInfo(h, 9));

    LongArrayMap changed = (LongArrayMap) c.secondary;
    changed.values[0] = h;
    changed.values[1] = other;
    changed.size = 2;
    r = (HolderRecord) map.get(h);
    r.preInfo = pre;
    // removeHolder also drops the holder from the secondary map, shifting other down to index 0,
    // and recycles its record.
    c.removeHolder(h);
    assertEquals(1, changed.count());
    assertSame(other, changed.getValueAt(0));
    assertTrue(map.isEmpty() && r.flags == 0 && r.postInfo == null && r.preInfo == null);
    assertSame(r, HolderRecord.obtain());
  }

  @Test
  public void spanLookup() {
    ArrayList<SpanItem> items = new ArrayList<>();
    Coordinator c = new Coordinator(items, 5);
    c.shiftInsert(0, 2);
    // Before ensureCapacity there is no array, so shifting is a no-op and primary stays null.
    assertNull(c.primary);
    c.ensureCapacity(5);
    int[] a = (int[]) c.primary;
    a[2] = 7;
    a[3] = 8;
    for (int p : new int[]{1, 2}) {
      SpanItem s = new SpanItem();
      s.position = p;
      items.add(s);
    }
    // Entries from index 2 move right by 3 (7 and 8 land at 5 and 6), and the gap is -1. The item
    // at position 1 stays put, and position 2 becomes 5.
    c.shiftInsert(2, 3);
    assertArrayEquals(new int[]{-1, -1, -1, -1, -1, 7, 8, -1, -1, -1, -1}, a);
    assertEquals(1, items.get(0).position);
    assertEquals(5, items.get(1).position);
    SpanItem mid = new SpanItem();
    mid.position = 3;
    items.add(mid);
    // Removing positions 2 to 4 drops the item at 3, moves 5 back to 2, and shifts 7 and 8 back to
    // indexes 2 and 3.
    c.shiftRemove(2, 3);
    assertArrayEquals(new int[]{-1, -1, 7, 8, -1, -1, -1, -1, -1, -1, -1}, a);
    assertEquals(2, items.size());
    assertEquals(2, items.get(1).position);
    c.shiftInsert(11, 1);
    c.shiftRemove(11, 1);
    // Shifts starting at index 11, the array length, leave the same array in place.
    assertSame(a, c.primary);
    c.ensureCapacity(30);
    a = (int[]) c.primary;
    // Growing from 11 slots to cover 30 gives 44 slots, keeping the old entries and filling new
    // ones with -1.
    assertEquals(44, a.length);
    assertTrue(a[2] == 7 && a[43] == -1);
  }

  @Test
  public void findVisibleAndRows() {
    FrameLayout parent = new FrameLayout(ctx);
    int[] bounds = {80, 120, 10, 40, 150, 200};
    for (int i = 0; i < 3; i++) parent.addView(new View(ctx));
    parent.layout(0, 0, 100, 100);
    // Horizontal bounds in a 0 to 100 parent: child 0 spans 80 to 120 and extends past the
    // parent's edge, child 1 spans 10 to 40 inside it, and child 2 spans 150 to 200 beyond it.
    for (int i = 0; i < 3; i++) parent.getChildAt(i).layout(bounds[2 * i], 0, bounds[2 * i + 1], 10);
    Coordinator c = new Coordinator(new recycler.BoundsCallback(0, parent));
    int full = 3 | 6 << 12, partial = 4 << 4 | 1 << 8;
    assertSame(parent.getChildAt(1), c.findFirstOrLastVisible(0, 3, full, partial));
    assertSame(parent.getChildAt(1), c.findFirstOrLastVisible(0, 3, 0, partial));
    // Scanning backward from 2, with -1 as the exclusive end, yields child 0.
    assertSame(parent.getChildAt(0), c.findFirstOrLastVisible(2, -1, 0, partial));
    assertNull(c.findFirstOrLastVisible(2, 3, full, partial));
    // Range 2..3 holds only the child beyond the parent's edge, and the empty range 1..1 checks
    // nothing; both give null.
    assertNull(c.findFirstOrLastVisible(1, 1, full, partial));

    assertEquals(2, Coordinator.countRows(7, 3));
    assertEquals(3, Coordinator.countRows(2, 0));
  }

  private static XmlResourceParser parser(String xml) throws Exception {
    XmlPullParser p = Xml.newPullParser();
    p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    p.setInput(new StringReader("<r xmlns:android=\"http://schemas.android.com/apk/res/android\">" + xml + "</r>"));
    // Two nextTag calls step past the wrapper root to its first child, so the loader starts on the
    // ConstraintSet tag.
    p.nextTag();
    p.nextTag();
    return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
        new Class[]{XmlResourceParser.class}, (o, m, args) -> {
          try {
            // Forwards each XmlResourceParser call to the XmlPullParser method with the same
            // signature. The real exception is unwrapped so that parse errors reach the test
            // unchanged.
            return XmlPullParser.class.getMethod(m.getName(), m.getParameterTypes()).invoke(p, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }

  @Test
  public void loadConstraintSet() throws Exception {
    SparseArray<LayoutConstraintSet> sets = new SparseArray<>();
    Coordinator c = new Coordinator(sets, 4);
    c.loadConstraintSet(ctx, parser("<ConstraintSet android:id=\"@+id/accessibility_action_clickable_span\">"
        + "<Constraint android:id=\"@11\"><Layout android:layout_height=\"2dp\"/><PropertySet android:alpha=\"0.5\"/>"
        + "<CustomAttribute attributeName=\"text\" customStringValue=\"hi\"/></Constraint>"
        + "<Guideline android:id=\"@12\"/><ConstraintOverride android:id=\"@13\"/></ConstraintSet>"
        + "<Constraint android:id=\"@14\"/>"));
    c.loadConstraintSet(ctx, parser("<ConstraintSet android:id=\"@5\"/>"));
    c.loadConstraintSet(ctx, parser("<ConstraintSet name=\"x\"/>"));
    // The ConstraintSet with only a name attribute and no id is not stored, leaving 2 sets.
    assertEquals(2, sets.size());
    Map<Integer, ConstraintEntry> e = sets.get(com.MimeRo.R.id.accessibility_action_clickable_span).entries;
    // Constraint, Guideline and ConstraintOverride children all become entries. The Constraint 14
    // after the closing tag is not part of the set.
    assertEquals(new HashSet<>(Arrays.asList(11, 12, 13)), e.keySet());
    assertEquals("2dp", e.get(11).layout.values.get("layout_height"));
    assertEquals("0.5", e.get(11).properties.values.get("alpha"));
    assertEquals("hi", e.get(11).customAttributes.get("text"));
    assertTrue(e.get(12).layout.isGuideline);
    RuntimeException err = assertThrows(RuntimeException.class, () -> c.loadConstraintSet(ctx,
        parser("<ConstraintSet android:id=\"@6\"><PropertySet/></ConstraintSet>")));
    // A PropertySet outside any Constraint fails with this message.
    assertTrue(err.getMessage().startsWith("XML parser error must be within a Constraint"));
  }

  @Test
  public void cardInsetsSolverTextAndReset() {
    CardView card = new CardView(ctx, null);
    card.n.set(10, 20, 30, 40);
    new Coordinator(card, 2).setCardInsets(1, 2, 3, 4);
    assertEquals(new Rect(1, 2, 3, 4), card.o_3);
    // Padding is the card's base rect (10, 20, 30, 40) plus the insets (1, 2, 3, 4), giving 11,
    // 22, 33 and 44.
    assertEquals(new Rect(11, 22, 33, 44), new Rect(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));

    solver.SolverVar v = new solver.SolverVar();
    v.strengths[0] = 1;
    Coordinator c = new Coordinator(v, null, 9);
    // The text lists all nine strengths and then the variable itself.
    assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] " + v, c.toString());
    c.reset();
    assertNull(c.secondary);
    // After reset the secondary is null, so the text shows an empty list and "null".
    assertEquals("[ ] null", c.toString());
  }

  @Test
  public void activityTasks() {
    var ac = Robolectric.buildActivity(Activity.class).setup();
    Activity a = ac.get();
    run(a, 2);
    idle();
    // Code 2 recreates a live activity, so the controller now holds a new instance.
    assertNotSame(a, ac.get());
    a = ac.get();
    a.finish();
    run(a, 2);
    idle();
    // Once the activity is finishing, code 2 leaves it in place.
    assertSame(a, ac.get());

    int[] n = new int[1];
    run(new menu.MenuController(a) { public void invalidateOptionsMenu() { n[0]++; } }, 3);
    var pending = new androidx.activity.j_2();
    pending.m = () -> n[0]++;
    run(pending, 4);
    run(pending, 4);
    // Code 4 runs the pending action once and clears it, so the second run adds nothing.
    assertNull(pending.m);
    run(new androidx.activity.l_2(() -> n[0]++), 5);
    // Three increments in total: one from code 3's menu invalidation, one from code 4, and one
    // from code 5's wrapped Runnable.
    assertEquals(3, n[0]);

    run(new View(a), 10);
    // Code 10 on a view shows the soft keyboard.
    assertTrue(shadowOf(a.getSystemService(InputMethodManager.class)).isSoftInputVisible());
  }

  @Test
  public void emojiFontLoad() throws Exception {
    File f = File.createTempFile("font", null);
    Files.write(f.toPath(), new byte[]{1, 2, 3});
    f.deleteOnExit();
    // no-op close: Robolectric can't close a real descriptor on Java 17
    ContentProvider cp = new ContentProvider() {
      public boolean onCreate() { return true; }
      public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
      public String getType(Uri u) { return null; }
      public Uri insert(Uri u, ContentValues v) { return null; }
      public int delete(Uri u, String s, String[] a) { return 0; }
      public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
      public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException {
        return new ParcelFileDescriptor(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY)) {
          public void close() {}
        };
      }
    };
    var info = new android.content.pm.ProviderInfo();
    info.authority = "emoji";
    cp.attachInfo(ctx, info);
    ShadowContentResolver.registerProviderInternal("emoji", cp);
    Object[] got = new Object[2];
    MetadataLoadCallback cb = new MetadataLoadCallback() {
      public void onLoaded(EmojiMetadata m) { got[0] = m; }
      public void onFailed(Throwable t) { got[1] = t; }
    };
    var ok = new p_2(ctx, new FontFetchHelper(), new FontEntry(Uri.parse("content://emoji/f"), 0));
    ok.s = cb;
    run(ok, 6);
    assertNull(got[1]);
    assertEquals(3, ((EmojiMetadata) got[0]).data.remaining());
    // A successful load hands the callback metadata whose buffer holds the 3 file bytes, then
    // clears the callback field.
    assertNull(ok.s);
    got[0] = null;
    run(ok, 6);
    // With the callback cleared, a second load reports nothing.
    assertNull(got[0]);
    for (int code : new int[]{2, 0}) {
      var bad = new p_2(ctx, new FontFetchHelper(), new FontEntry(Uri.fromFile(new File(f + "x")), code));
      bad.s = cb;
      run(bad, 6);
      // Result code 2 fails before any file is opened. Code 0 with a missing file fails on open.
      // Each failure clears the callback as well.
      assertEquals(code == 2 ? "fetchFonts result is not OK. (2)" : "Unable to open file.", ((Throwable) got[1]).getMessage());
      assertNull(bad.s);
    }
    assertNull(got[0]);
  }

  @Test
  public void engineTasks() {
    B_2 owner = new B_2();
    for (Lifecycle.Event ev : new Lifecycle.Event[]{Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME}) owner.q.handleLifecycleEvent(ev);
    owner.n = owner.o = false;
    owner.m = 1;
    run(owner, 7);
    // With m = 1, code 7 keeps the lifecycle at RESUMED.
    assertEquals(Lifecycle.State.RESUMED, owner.q.getCurrentState());
    owner.m = 0;
    owner.l = 1;
    run(owner, 7);
    assertEquals(Lifecycle.State.STARTED, owner.q.getCurrentState());
    // With m = 0 and l = 1, code 7 moves the lifecycle down to STARTED and sets n but not o.
    assertTrue(owner.n && !owner.o);
    owner.l = 0;
    run(owner, 7);
    assertEquals(Lifecycle.State.CREATED, owner.q.getCurrentState());
    // With l = 0 as well, code 7 moves the lifecycle to CREATED and sets o.
    assertTrue(owner.o);

    var picker = new com.google.android.material.timepicker.e_2();
    run(picker, 8);
    assertEquals(1, picker.updates);
    var rv = new androidx.recyclerview.widget.RecyclerView(ctx);
    var lm = new com.google.android.material.carousel.CarouselLayoutManager();
    rv.setLayoutManager(lm);
    rv.layout(0, 0, 10, 10);
    run(lm, 9);
    // Code 9 on the layout manager requests a new layout of its RecyclerView.
    assertTrue(rv.isLayoutRequested());

    var collector = new analytics.PlaybackAnalytics();
    Object[] seen = new Object[1];
    collector.listeners.add(s -> seen[0] = s);
    run(collector, 11);
    assertNotNull(seen[0]);
    // Code 11 notifies each listener and then releases and empties the set.
    assertTrue(collector.listeners.released && collector.listeners.isEmpty());

    var timer = new playback.PlaybackTimer();
    var host = new playback.PlayerHost();
    timer.owner.host = host;
    timer.elapsedTime = 299_999;
    run(timer, 12);
    assertFalse(host.thresholdReached);
    timer.elapsedTime = 300_000;
    run(timer, 12);
    // The threshold is inclusive at 300000: 299999 does not trip it, 300000 does, and the elapsed
    // time then resets to 0.
    assertTrue(host.thresholdReached);
    assertEquals(0, timer.elapsedTime);

    var holder = new com.google.android.material.datepicker.h_2(null);
    holder.l_3 = "x";
    run(holder, 13);
    assertNull(holder.l_3);

    var counter = new countdown.PendingCounter(2);
    run(counter, 18);
    assertFalse(counter.done);
    run(counter, 18);
    run(counter, 18);
    // After three runs of a counter created with 2, it is done with no failure and remaining 0.
    assertTrue(counter.done && counter.failure == null && counter.remaining == 0);
    counter = new countdown.PendingCounter(0);
    run(counter, 18);
    // A counter that starts at zero records an IllegalStateException on its first run.
    assertTrue(counter.failure instanceof IllegalStateException);
  }

  @Test
  public void materialTasks() {
    FrameLayout parent = new FrameLayout(ctx);
    View child = new View(ctx);
    parent.addView(child);
    parent.layout(0, 0, 100, 100);
    child.layout(0, 0, 10, 10);
    var helper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
      public boolean tryCaptureView(View v, int id) { return false; }
    });
    // Starts a slide so the helper is still settling when the settler runs.
    helper.smoothSlideViewTo(child, 50, 0);
    var behavior = new com.google.android.material.sidesheet.SideSheetBehavior();
    behavior.i = helper;
    behavior.h = 2;
    var settler = new sheet.StateSettler(behavior);
    settler.targetState = 3;
    settler.posted = true;
    run(settler, 14);
    assertTrue(settler.posted);
    // While the helper is still settling, the settler stays posted and the state stays 2.
    assertEquals(2, behavior.h);
    helper.abort();
    idle();
    assertFalse(settler.posted);
    // After the slide is aborted and the looper drained, the target state 3 is applied and posted
    // is cleared.
    assertEquals(3, behavior.h);
    behavior.h = 1;
    settler.targetState = 4;
    run(settler, 14);
    // With posted already cleared, target 4 leaves the state at 1.
    assertEquals(1, behavior.h);

    var icon = new endicon.IconDelegate();
    run(icon, 15);
    assertTrue(icon.refreshed && icon.animated);

    boolean[] previous = new boolean[1];
    var dropdown = new endicon.DropdownDelegate(new AutoCompleteTextView(ctx)) {
      public void applyPopupState(boolean showing) {
        previous[0] = popupShowing;
        super.applyPopupState(showing);
      }
    };
    dropdown.popupShowing = dropdown.iconChecked = true;
    run(dropdown, 16);
    // The override records popupShowing before the update, showing that it was still true when
    // applyPopupState was called.
    assertTrue(previous[0]);
    assertFalse(dropdown.popupShowing || dropdown.iconChecked);

    var layout = new com.google.android.material.textfield.TextInputLayout(ctx);
    layout.o.layout(0, 0, 1, 1);
    run(layout, 17);
    assertTrue(layout.o.isLayoutRequested());
  }

  @Test
  public void themeTintCheckBox() {
    Context themed = new ContextThemeWrapper(ctx, com.MimeRo.R.style.AppTheme);
    ThemeTintCheckBox box = new ThemeTintCheckBox(themed, null);
    box.setUseMaterialThemeColors(true);
    ColorStateList tint = box.getButtonTintList();
    int en = android.R.attr.state_enabled, ch = android.R.attr.state_checked;
    // Enabled and checked uses the blue tint, enabled alone the grey, and any disabled state the
    // light grey.
    assertEquals(0xFF1E88E5, tint.getColorForState(new int[]{en, ch}, 0));
    assertEquals(0xFF868686, tint.getColorForState(new int[]{en}, 0));
    assertEquals(0xFFAAAAAA, tint.getColorForState(new int[]{ch}, 0));
    assertEquals(0xFFAAAAAA, tint.getColorForState(new int[]{}, 0));
    box.setUseMaterialThemeColors(false);
    // Turning theme colors off clears the tint.
    assertNull(box.getButtonTintList());

    box.setUseMaterialThemeColors(true);
    box.setButtonTintList(null);
    ThemeTintCheckBox kept = new ThemeTintCheckBox(themed, null);
    kept.setUseMaterialThemeColors(true);
    ColorStateList other = ColorStateList.valueOf(0xFF00FF00);
    kept.setButtonTintList(other);
    LinearLayout root = new LinearLayout(ctx);
    root.addView(box);
    root.addView(kept);
    Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
    // Attaching to a window brings back the same tint instance on the box whose tint was nulled,
    // while the explicitly set tint on kept is left alone.
    assertSame(tint, box.getButtonTintList());
    assertSame(other, kept.getButtonTintList());
  }
}
