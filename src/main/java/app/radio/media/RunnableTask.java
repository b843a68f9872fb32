/*
 * Packs many unrelated deferred actions into one Runnable: run switches on code and casts payload
 * to the type that branch needs, so a mismatched pair throws ClassCastException when the task
 * runs. Codes 0 and 1 update the radio service's artwork, 2 recreates an activity, 6 loads emoji
 * font metadata, 7 dispatches lifecycle pause and stop, 10 shows the soft keyboard, 12 checks a
 * playback timer and 14 settles a side sheet. Any code above 17 decrements a shared counter.
 */
package app.radio.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.p_2;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.B_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.MimeRo.activities.MainActivity;
import com.MimeRo.services.RadioService;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import playback.PlaybackTimer;
import playback.PlayerHost;

/** Runs one of several small deferred actions on its payload, chosen by code. */
public final class RunnableTask implements Runnable {
    public final int code;
    public final Object payload;

    public RunnableTask(Object payload, int code) {
        this.code = code;
        this.payload = payload;
    }

    private void loadEmojiFonts() {
        p_2 loader = (p_2) this.payload;
        // Returns without work when s is null, checked under the lock on o, which is the lock also
        // held wherever s is read later.
        synchronized (loader.o) {
            if (loader.s == null) {
                return;
            }
        }
        try {
            fonts.FontEntry fontInfo = loader.c();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.o) {
                }
            }
            // Any result other than 0 becomes an exception that the outer catch turns into an
            // onFailed call.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            emoji.EmojiMetadata metadata = null;
            try {
                // Two trace sections are opened. The inner one is closed after success, or in the
                // catch before the rethrow, and the finally closes the outer one, so each begin
                // has exactly one end on every path.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                provider.FontFetchHelper fontProviderHelper = loader.n;
                Context context = loader.l;
                fontProviderHelper.getClass();
                Typeface typeface = typefaces.TypefaceFactory.impl.createFromFonts(context, new fonts.FontEntry[]{fontInfo}, 0);
                ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.l, null, fontInfo.source);
                // A null buffer or typeface aborts with an exception, so this path never passes a
                // null metadata to onLoaded.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new emoji.EmojiMetadata(typeface, com.bumptech.glide.c.G(buffer));
                } catch (Throwable error) {
                    Trace.endSection();
                    throw error;
                }
                Trace.endSection();
            } finally {
                Trace.endSection();
            }
            // The callback is read and called under the lock on o, and a() runs after either
            // outcome.
            synchronized (loader.o) {
                callbacks.MetadataLoadCallback callback = loader.s;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.a();
        } catch (Throwable failure) {
            synchronized (loader.o) {
                callbacks.MetadataLoadCallback callback = loader.s;
                if (callback != null) {
                    callback.onFailed(failure);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                String url = (String) this.payload;
                // The URL goes into a static field before the fetch below reads it back from
                // there, and the main activity's cover image is set to a fixed drawable resource.
                RadioService.artworkUrl = url;
                MainActivity.coverImage.setImageResource(2131230975);
                new RemoteFetchTask(RadioService.notificationManager, 0).execute(new String[]{RadioService.artworkUrl});
                return;
            case 1:
                Exception exception = (Exception) this.payload;
                Log.e("ItunesArtworkFetcher", "Failed to fetch artwork", exception);
                // On failure the stored URL is cleared, and the notification's artwork is set to
                // the same drawable resource that case 0 shows as the cover, decoded from the
                // resources, before update redraws it.
                RadioService.artworkUrl = null;
                MediaNotificationManager holder = RadioService.notificationManager;
                holder.artwork = BitmapFactory.decodeResource(holder.resources, 2131230975);
                holder.update();
                return;
            case 2:
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone, and on API 28 and later plain recreate is
                // used.
                if (!activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        return;
                    }
                    int i = Build.VERSION.SDK_INT;
                    Method method = recreation.RecreateHelper.relaunchMethod;
                    // The reflective path is tried only when at least one of the two stop methods
                    // was resolved and, on API 26 or 27, the relaunch method was also resolved;
                    // otherwise the code falls through to plain recreate below.
                    if ((!(i == 26 || i == 27) || method != null) && (recreation.RecreateHelper.legacyStopMethod != null || recreation.RecreateHelper.stopMethod != null)) {
                        try {
                            // A null token or activity thread, or any throwable from the
                            // reflection, skips to the plain recreate after this block.
                            Object token = recreation.RecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = recreation.RecreateHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    recreation.RecreateLifecycleCallbacks lifecycleCallbacks = new recreation.RecreateLifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = recreation.RecreateHelper.mainHandler;
                                    try {
                                        // Step 0 is posted with the token before recreation
                                        // starts, and the finally posts step 1 both on the return
                                        // below and when the invoke throws.
                                        handler.post(new recreation.RecreateStep(lifecycleCallbacks, 0, token));
                                        try {
                                            if (i == 26 || i == 27) {
                                                // Relaunch through the activity thread on API 26 and 27
                                                method.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                            return;
                                        } finally {
                                            handler.post(new recreation.RecreateStep(application, lifecycleCallbacks, 1, false));
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Also reached when the relaunch or recreate inside the try throws, since
                    // those throwables are swallowed; a try that succeeds returns before this
                    // line.
                    activity.recreate();
                    return;
                }
                return;
            case 3:
                ((menu.MenuController) this.payload).invalidateOptionsMenu();
                return;
            case 4:
                androidx.activity.j_2 pending = (androidx.activity.j_2) this.payload;
                // The stored runnable runs at most once, because the field is cleared after it
                // runs, and a null field means there is nothing to do.
                Runnable runnable = pending.m;
                if (runnable != null) {
                    runnable.run();
                    pending.m = null;
                    return;
                }
                return;
            case 5:
                androidx.activity.l_2.a((androidx.activity.l_2) this.payload);
                return;
            case 6:
                loadEmojiFonts();
                return;
            case 7:
                B_2 owner = (B_2) this.payload;
                int resumed = owner.m;
                LifecycleRegistry registry = owner.q;
                // When m is 0, n is set and ON_PAUSE is dispatched; ON_STOP follows only when l is
                // also 0 and n is set, after which o is set.
                if (resumed == 0) {
                    owner.n = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.l == 0 && owner.n) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.o = true;
                    return;
                }
                return;
            case 8:
                ((com.google.android.material.timepicker.e_2) this.payload).m();
                return;
            case 9:
                ((CarouselLayoutManager) this.payload).l0();
                return;
            case 10:
                View view = (View) this.payload;
                Context context = view.getContext();
                int apiLevel = Build.VERSION.SDK_INT;
                Object systemService;
                // On API 23 and later the service comes from ServiceLookup.getService; below that,
                // its name is looked up in ServiceNames.byClass and passed to getSystemService.
                if (apiLevel >= 23) {
                    systemService = servicecompat.ServiceLookup.getService(context, InputMethodManager.class);
                } else {
                    String serviceName;
                    if (apiLevel >= 23) {
                        serviceName = servicecompat.ServiceLookup.getServiceName(context, InputMethodManager.class);
                    } else {
                        serviceName = (String) servicecompat.ServiceNames.byClass.get(InputMethodManager.class);
                    }
                    systemService = serviceName != null ? context.getSystemService(serviceName) : null;
                }
                ((InputMethodManager) systemService).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 11:
                analytics.PlaybackAnalytics collector = (analytics.PlaybackAnalytics) this.payload;
                analytics.EventSnapshot snapshot = collector.currentEventSnapshot();
                // The event is sent with the current snapshot before the listener set is released.
                collector.sendEvent(snapshot, 1028, new analytics.ReleaseNotifier(snapshot));
                collector.listeners.release();
                return;
            case 12:
                PlaybackTimer timer = (PlaybackTimer) this.payload;
                long elapsed = timer.elapsedTime;
                // Once elapsedTime reaches 300000, the host's thresholdReached flag is set and
                // elapsedTime is reset to 0, so the next check counts from zero; a smaller value
                // changes nothing.
                if (elapsed >= 300000) {
                    ((PlayerHost) timer.owner.host).thresholdReached = true;
                    timer.elapsedTime = 0L;
                    return;
                }
                return;
            case 13:
                ((com.google.android.material.datepicker.h_2) this.payload).A();
                return;
            case 14:
                sheet.StateSettler settler = (sheet.StateSettler) this.payload;
                settler.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settleTo is called again with the same
                // target state; once it stops, r is called with the target only if h is 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.settleTo(settler.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settler.targetState);
                }
                return;
            case 15:
                ((endicon.IconDelegate) this.payload).refresh(true);
                return;
            case 16:
                endicon.DropdownDelegate dropdown = (endicon.DropdownDelegate) this.payload;
                boolean isPopupShowing = dropdown.autoCompleteView.isPopupShowing();
                // The state is applied before popupShowing is stored, so applyPopupState runs
                // while popupShowing still holds the previous value.
                dropdown.applyPopupState(isPopupShowing);
                dropdown.popupShowing = isPopupShowing;
                return;
            case 17:
                ((TextInputLayout) this.payload).o.requestLayout();
                return;
            default:
                countdown.PendingCounter counter = (countdown.PendingCounter) this.payload;
                // Under the lock, each run takes one from remaining unless done is set. From 1 it
                // reaches 0 and completes, from 0 it reaches -1 and fails with
                // IllegalStateException, and from 3 it drops to 2 with no other effect.
                synchronized (counter.lock) {
                    if (!counter.done) {
                        long remaining = counter.remaining - 1;
                        counter.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                counter.fail(new IllegalStateException());
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
        }
    }

    public RunnableTask(tasks.TaskOwner owner, Serializable serializable, int i) {
        code = i;
        payload = serializable;
    }
}
