/*
 * Robolectric tests that drive Coordinator in several roles and run MessageTask with integer codes
 * against matching target objects, checking the results through public fields, recorded callbacks
 * and JUnit assertions. Each test builds its own inputs, so no state carries over between tests.
 * Work that a target posts to the main looper stays queued until the test idles the looper by
 * hand, so assertions about posted work come after that idle.
 */
package media.sample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import app.radio.media.MessageTask;
import base.TaskHandler;
import codec.*;
import com.google.android.material.datepicker.h_2;
import common.*;
import core.AsyncCodecAdapter;
import hls.*;
import source.*;
import android.graphics.Typeface;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.util.*;
import android.view.Surface;
import java.io.IOException;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
   /**
    * Value the assertions expect wherever no position is known; it is joined by value into the
    * expected strings of playbackInfoUpdate and seekMapMessage.
    */
   static final long UNSET = Long.MIN_VALUE + 1;

   @Test
   public void parserRolesAndEventFlags() throws Exception {
      Playlist parsed = new Playlist();
      List keys = Arrays.asList("k");
      // The parser ignores its inputs and returns the same playlist, so buildLoader can be called
      // with null arguments.
      core.ManifestParser p = (u, in) -> parsed;
      // With a null or empty key list, the parsed playlist comes back as the very same object.
      assertSame(parsed, new Coordinator(p, null, 13).buildLoader(null, null));
      assertSame(parsed, new Coordinator(p, new ArrayList(), 13).buildLoader(null, null));
      // With a non-empty key list, the result carries the identical list instance as its
      // streamKeys.
      assertSame(keys, new Coordinator(p, keys, 13).buildLoader(null, null).streamKeys);
      Coordinator fac = new Coordinator(new com.bumptech.glide.load.data.c(), keys, 13);
      // The copy keeps kind 13 and the same key list instance.
      Coordinator copy = (Coordinator) fac.createCopy();
      assertTrue(copy.kind == 13 && copy.buildLoader(Uri.EMPTY, null).streamKeys == keys);
      MasterPlaylist master = new MasterPlaylist();
      MediaPlaylist prev = new MediaPlaylist();
      // copyWith wraps the primary in a PlaylistParser holding the master and previous playlists,
      // and keeps the key list as secondary.
      Coordinator with = (Coordinator) fac.copyWith(master, prev);
      PlaylistParser pp = (PlaylistParser) with.primary;
      assertTrue(with.kind == 13 && pp.master == master && pp.previous == prev && with.secondary == keys);
      SparseBooleanArray bits = new SparseBooleanArray();
      bits.put(2, true);
      bits.put(5, true);
      SparseArray<EventInfo> infos = new SparseArray<>();
      EventInfo i2 = new EventInfo(), i5 = new EventInfo();
      infos.put(2, i2);
      infos.put(9, new EventInfo());
      // The flags mark keys 2 and 5, but infos has no entry for 5 yet, so construction throws.
      assertThrows(NullPointerException.class, () -> new Coordinator(new EventFlags(bits), infos));
      infos.put(5, i5);
      Coordinator c = new Coordinator(new EventFlags(bits), infos);
      SparseArray m = (SparseArray) c.secondary;
      // Only the flagged keys survive: 2 and 5 map to their EventInfo objects, and the extra key 9
      // is dropped.
      assertTrue(m.size() == 2 && m.get(2) == i2 && m.get(5) == i5 && c.contains(5) && !c.contains(9));
   }

   @Test
   public void createCodec() throws Exception {
      List<Integer> flags = new ArrayList<>();
      // Registers decoder "c" with the Robolectric shadow. onConfigured throws when the format has
      // the "bad" key and otherwise records the configure flags.
      ShadowMediaCodec.addDecoder("c", new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
         public void process(ByteBuffer i, ByteBuffer o) {}
         public void onConfigured(MediaFormat f, Surface s, MediaCrypto c, int fl) {
            if (f.containsKey("bad")) throw new IllegalStateException("cfg");
            flags.add(fl);
         }
      }));
      List<HandlerThread> ts = new ArrayList<>();
      Coordinator f = new Coordinator(0);
      // One supplier serves both thread roles and records every thread it creates, so the test can
      // later join each one.
      f.primary = f.secondary = new HandlerThreadSupplier(0, 1) {
         public HandlerThread get() { HandlerThread t = super.get(); ts.add(t); return t; }
      };
      CodecConfig.CodecInfo ci = new CodecConfig.CodecInfo("c");
      MediaFormat audio = MediaFormat.createAudioFormat("audio/raw", 44100, 2);
      TrackFormat raw = new TrackFormat("audio/raw");
      AsyncCodecAdapter a = f.createCodec(new CodecConfig(ci, raw, audio, null, null));
      AsyncCodecAdapter v = f.createCodec(new CodecConfig(ci, new TrackFormat("video/avc"), new MediaFormat(), null, null));
      assertTrue(a.enqueuer instanceof AsyncBufferEnqueuer && v.enqueuer instanceof h_2);
      // Configure flags are recorded in call order: 0 for the audio codec, 4 for the video codec.
      assertEquals(Arrays.asList(0, 4), flags);
      a.shutdown();
      v.shutdown();
      audio.setInteger("bad", 1);
      // A failure inside configure reaches the caller with its own message.
      assertEquals("cfg", assertThrows(IllegalStateException.class,
            () -> f.createCodec(new CodecConfig(ci, raw, audio, null, null))).getMessage());
      // Five threads in all, counting those made for the failed attempt; joining each and checking
      // none is alive shows that both shutdown and the failure path stop their threads.
      assertEquals(5, ts.size());
      for (HandlerThread t : ts) t.join(5000);
      assertTrue(ts.stream().noneMatch(Thread::isAlive));
   }

   @Test
   public void sourceEventsMappedAndPosted() {
      List<String> names = new ArrayList<>();
      List<Object[]> args = new ArrayList<>();
      SourceEventListener l = (SourceEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {SourceEventListener.class}, (px, m, a) -> { names.add(m.getName()); args.add(a); return null; });
      SourceListEntry entry = new SourceListEntry("E");
      // Window index 1 is reported as 4 after the entry's firstWindowIndex of 3 is added.
      entry.firstWindowIndex = 3;
      entry.activePeriodIds.add(new PeriodId("other", 7));
      Coordinator c = new Coordinator(new SourceList(new TaskHandler(Looper.getMainLooper()), l), entry);
      LoadInfo info = new LoadInfo();
      LoadData data = new LoadData();
      IOException err = new IOException();
      // Sequence 8 does not match the active period's sequence 7, so its events are dropped.
      // Sequence 7 is mapped into the entry, and null is passed through as null.
      for (PeriodId p : new PeriodId[] {new PeriodId("child", 8), new PeriodId("child", 7), null}) {
         c.onLoadStarted(1, p, info, data);
         c.onLoadCompleted(1, p, info, data);
         c.onLoadCanceled(1, p, info, data);
         c.onLoadError(1, p, info, data, err, true);
         c.onDownstreamFormatChanged(1, p, data);
         c.onUpstreamDiscarded(1, p, data);
         // Nothing reaches the listener during the calls themselves. The names from an iteration
         // appear only after that iteration's idle, so the count is 6 only when the null-id pass
         // starts, after the sequence-7 pass has been delivered.
         assertEquals(p == null ? 6 : 0, names.size());
         shadowOf(Looper.getMainLooper()).idle();
      }
      List<String> six = Arrays.asList("onLoadStarted", "onLoadCompleted", "onLoadCanceled", "onLoadError",
            "onDownstreamFormatChanged", "onUpstreamDiscarded");
      assertEquals(six, names.subList(0, 6));
      assertEquals(six, names.subList(6, 12));
      for (int i = 0; i < 12; i++) {
         Object[] a = args.get(i);
         PeriodId id = (PeriodId) a[1];
         // The first four callbacks receive the LoadInfo and the last two the LoadData. The mapped
         // period uid pairs the entry uid "E" with "child".
         assertTrue(a[0].equals(4) && a[2] == (i % 6 < 4 ? info : data)
               && (i < 6 ? id.periodUid.equals(Pair.create("E", "child")) && id.sequenceNumber == 7 : id == null));
      }
      // onLoadError passes the IOException and the canceled flag through unchanged.
      assertTrue(args.get(3)[4] == err && (Boolean) args.get(3)[5]);
   }

   @Test
   public void messageTypesReachTargets() throws Exception {
      List<Object> got = new ArrayList<>();
      new MessageTask((D.b_2) got::add, 1, Typeface.DEFAULT).run();
      A_2 pl = new A_2(null);
      pl.k.add(new PlayerListener() { public void onVideoSizeChanged(h0.a0_2 s) { got.add(s); } });
      // Swaps field p through reflection so that each event's flag and value are appended to got.
      Field pf = A_2.class.getField("p");
      pf.setAccessible(true);
      pf.set(pl, new p0.e_2() {
         public void H(p0.a_2 t, int flag, ListenerSet.Event e) {
            got.addAll(Arrays.asList(flag, e instanceof A0.c ? ((A0.c) e).value : ((p0.c) e).value));
         }
      });
      D0.E_2 disp = new D0.E_2(null, new D0.E_2.Listener(pl));
      h0.a0_2 size = new h0.a0_2(4, 3);
      new MessageTask(disp, 2, size).run();
      IOException x = new IOException();
      new MessageTask(disp, 3, x).run();
      new MessageTask(disp, 4, "dec").run();
      new MessageTask(disp, 10, "rel").run();
      k0.n_2 net = new k0.n_2();
      net.a = 5;
      new MessageTask(net, 6, (C0.f_2) got::add).run();
      // The expected order pairs each event flag with its value: code 3 carries the IOException,
      // code 4 "dec", code 10 "rel", and code 6 hands net.a (5) to the callback.
      assertEquals(Arrays.asList(Typeface.DEFAULT, size, 1030, x, 1019, "dec", 1012, "rel", 5), got);
      t0.b_2 loader = new t0.b_2();
      loader.t = true;
      new MessageTask(loader, 12, Uri.EMPTY).run();
      assertTrue(!loader.t && loader.uri == Uri.EMPTY);
      int[] steps = {0};
      f.n_2 exec = new f.n_2() { public void a() { steps[0]++; } };
      new MessageTask(exec, 5, (Runnable) () -> steps[0] += 10).run();
      assertThrows(IllegalStateException.class, () -> new MessageTask(exec, 5, (Runnable) () -> { throw new IllegalStateException(); }).run());
      // Code 5 calls a() and then runs the Runnable. The first run adds 1 + 10 = 11, and the
      // second adds 1 before its Runnable throws, giving 12; the exception propagates out of run.
      assertEquals(12, steps[0]);
      List<Message> posted = new ArrayList<>();
      // Captures messages instead of queuing them, so the test can inspect what was posted.
      Handler h = new Handler(Looper.getMainLooper()) { public boolean sendMessageAtTime(Message m, long t) { return posted.add(m); } };
      q0.N_2 cfg = new q0.N_2();
      h_2 holder = new h_2(null);
      holder.l_3 = new q0.P_2(new D0.E_2(null, null));
      new MessageTask(holder, 11, cfg).run();
      holder.l_3 = new q0.P_2(new D0.E_2(h, null));
      new MessageTask(holder, 11, cfg).run();
      // Without a handler nothing is posted. With handler h, exactly one message is posted, and
      // its callback carries cfg.
      assertTrue(posted.size() == 1 && ((q0.n_2) posted.get(0).getCallback()).config == cfg);
      new MessageTask(null, 7, null).run();
      // Code 7 with a null target schedules work on the main looper roughly five seconds ahead.
      long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
      assertTrue(delay >= 5000 && delay < 6000);
   }

   @Test
   public void deliveryMarksProcessed() {
      List<Object> got = new ArrayList<>();
      a0_2 ok = new a0_2((t, p) -> { got.add(t); got.add(p); }, 3, "x");
      new MessageTask(null, 9, ok).run();
      // Code 9 hands the type (3) and payload ("x") to the handler and marks the message
      // processed.
      assertTrue(ok.processed && got.equals(Arrays.asList(3, "x")));
      o0.k_2 fail = new o0.k_2();
      a0_2 bad = new a0_2((t, p) -> { throw fail; }, 1, null);
      RuntimeException e = assertThrows(RuntimeException.class, () -> new MessageTask(null, 9, bad).run());
      // The thrown o0.k_2 comes back as the cause of a RuntimeException. processed is still set.
      assertTrue(bad.processed && e.getCause() == fail);
      a0_2 unchecked = new a0_2((t, p) -> { throw new IllegalArgumentException(); }, 1, null);
      assertThrows(IllegalArgumentException.class, () -> new MessageTask(null, 9, unchecked).run());
      // IllegalArgumentException propagates unwrapped, and processed is set even in this case.
      assertTrue(unchecked.processed);
   }

   @Test
   public void playbackInfoUpdate() {
      List<String> calls = new ArrayList<>();
      A_2 pl = new A_2(null) {
         public void u(Y_2 i, int tr, int pr, boolean disc, int dr, long pos) {
            super.u(i, tr, pr, disc, dr, pos);
            calls.add(pr + "," + disc + "," + dr + "," + pos);
         }
      };
      pl.n.add(new z_2());
      pl.n.add(new z_2());
      h0.Q_2 t1 = new h0.Q_2(), t2 = new h0.Q_2();
      c0_2 tl = new c0_2(t1, t2);
      y0.r_2 pid = new y0.r_2("p", false);
      pl.A = 2;
      pl.m.e = 500;
      Y_2 before = pl.U;
      // This update lowers pl.A from 2 to 1. Nothing is applied yet: U and the listener timelines
      // stay unchanged, no call is recorded, and C is set.
      o0.E_2 up = new o0.E_2(new Y_2(tl, pid, 2000, 0)) {{ c = 1; d = true; e = 3; f = true; g = 2; }};
      new MessageTask(pl, 8, up).run();
      assertTrue(pl.A == 1 && pl.U == before && pl.n.get(0).b == null && calls.isEmpty() && pl.C);
      // With c = 1, pl.A reaches 0 and the stored update is applied. The first recorded call
      // carries d, e and g from the earlier update, and its position 2500 is the info's 2000 plus
      // the 500 set on pl.m.e.
      new MessageTask(pl, 8, new o0.E_2(up.b) {{ c = 1; }}).run();
      assertTrue(pl.U == up.b && pl.n.get(0).b == t1 && pl.n.get(1).b == t2 && !pl.C);
      new MessageTask(pl, 8, new o0.E_2(new Y_2(tl, pid, 0, 0)) {{ d = true; e = 1; }}).run();
      new MessageTask(pl, 8, new o0.E_2(new Y_2(tl, new y0.r_2("ad", true), 700, 0)) {{ d = true; }}).run();
      pl.V = 5;
      new MessageTask(pl, 8, new o0.E_2(new Y_2(new h0.Q_2(), pid, 40, 0))).run();
      // A new timeline resets V to -1.
      assertTrue(pl.V == -1);
      assertEquals(Arrays.asList("2,true,3,2500", "2,false,1," + UNSET, "2,true,0,700", "2,false,0," + UNSET), calls);
      assertThrows(IllegalStateException.class,
            () -> new MessageTask(pl, 8, new o0.E_2(new Y_2(new c0_2(t1), pid, 0, 0))).run());
   }

   @Test
   public void seekMapMessage() {
      List<String> got = new ArrayList<>();
      y0.A_2 period = new y0.A_2((d, s, l) -> got.add(d + "," + s + "," + l));
      F0.A_2 known = new F0.A_2() { public long k() { return 1000; } public boolean b() { return true; } };
      F0.A_2 unknown = new F0.r_2(UNSET);
      new MessageTask(period, 13, known).run();
      // A map reporting a duration of 1000 is stored as is, and the callback receives
      // "1000,true,false".
      assertTrue(period.J == known && period.K == 1000 && !period.L && period.M == 1);
      new MessageTask(period, 13, unknown).run();
      // An unset map is replaced by a y0.w_2, while K keeps the earlier 1000.
      assertTrue(period.J instanceof y0.w_2 && period.K == 1000 && period.L && period.M == 7);
      period.C = new R0.b_2();
      new MessageTask(period, 13, known).run();
      // With C set, even the known map is replaced by an F0.r_2, and K falls back to UNSET.
      assertTrue(period.J instanceof F0.r_2 && period.K == UNSET && period.M == 1);
      period.C = null;
      period.Q = true;
      new MessageTask(period, 13, unknown).run();
      // With Q set, the unset map is stored unchanged and L is cleared.
      assertTrue(period.J == unknown && !period.L && period.M == 1);
      assertEquals(Arrays.asList("1000,true,false", "1000,false,true", UNSET + ",true,false", UNSET + ",false,false"), got);
   }
}
