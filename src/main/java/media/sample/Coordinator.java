/*
 * Packs several unrelated helpers into one class: kind records which constructor built it, and
 * primary and secondary hold the objects each role works on, so every method casts those slots to
 * the types its role expects. Roles here include forwarding media-source load events through a
 * period mapper onto a handler, building asynchronous codec adapters from two thread suppliers,
 * wrapping playlist parsers with stream keys, tracking pooled per-holder pre/post records, keeping
 * an int lookup array in step with span items, scanning child views against bounds flags, and
 * reading a constraint set from XML. Calling a method on an instance built for another role fails
 * with a ClassCastException or NullPointerException.
 */
package media.sample;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.MimeRo.services.RadioService;

import analytics.EventInfo;
import analytics.HandlerThreadSupplier;
import base.Platform;
import base.TaskHandler;
import base.Tracing;
import bounds.BoundFlags;
import codec.AsyncBufferEnqueuer;
import codec.BufferEnqueuer;
import codec.CodecAdapterFactory;
import codec.CodecConfig;
import collection.LongArrayMap;
import collection.SimpleMap;
import common.EventFlags;
import common.MimeUtil;
import common.TrackFormat;
import constraint.ConstraintEntry;
import constraint.CustomAttributeParser;
import constraint.LayoutConstraintSet;
import core.AsyncCodecAdapter;
import core.HolderInfo;
import core.ManifestParser;
import data.ParseInput;
import drm.DrmEventListener;
import hls.MasterPlaylist;
import hls.MediaPlaylist;
import hls.Playlist;
import hls.PlaylistParser;
import hls.PlaylistParserFactory;
import recycler.BoundsCallback;
import recycler.HolderRecord;
import recycler.ItemHolder;
import recycler.SpanItem;
import solver.SolverVar;
import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

public final class Coordinator implements SourceEventListener, DrmEventListener, PlaylistParserFactory, CodecAdapterFactory, ManifestParser {
   /**
    * Set by every constructor; only toString reads it, to pick the kind 9 format.
    */
   public final int kind;
   /**
    * Untyped slot whose type depends on the constructor, for example a SourceListEntry, a
    * SimpleMap of records or the int lookup array.
    */
   public Object primary;
   /**
    * Second untyped slot, paired with primary, for example the SourceList, a LongArrayMap,
    * BoundFlags or a list of stream keys.
    */
   public Object secondary;

   /**
    * Leaves both slots null; the char argument is not read.
    */
   public Coordinator(char marker, int kind) {
      this.kind = kind;
   }

   // Counts the complete groups of groupSize that count items fill.
   public static int countRows(int count, int groupSize) {
      int column = 0;
      int rows = 0;

      int i;
      int next;
      // For count 7 and groupSize 3 the column runs 1, 2, back to 0 with rows 1, then 1, 2, 0 with
      // rows 2, then 1, so 2 is returned and the leftover item is not counted.
      for(i = 0; i < count; ++i) {
         next = column + 1;
         if(next == groupSize) {
            ++rows;
            column = 0;
         } else {
            column = next;
            if(next > groupSize) {
               column = rows + 1;
               rows = 1;
               next = column;
               column = rows;
               rows = next;
            }
         }
      }

      next = column + 1;
      if(next > groupSize) {
         rows = rows + 1;
      }

      return rows;
   }

   @Override
   public Playlist buildLoader(Uri uri, ParseInput input) throws IOException {
      Playlist result = ((ManifestParser)this.primary).buildLoader(uri, input);
      List streamKeys = (List)this.secondary;
      if(streamKeys != null && !streamKeys.isEmpty()) {
         result = (Playlist)result.withStreamKeys(streamKeys);
      }

      return result;
   }

   @Override
   public AsyncCodecAdapter createCodec(CodecConfig config) throws IOException {
      String codecName = config.codecInfo.name;
      AsyncCodecAdapter adapter = null;
      MediaCodec codec = null;

      try {
         Tracing.beginSection("createCodec:" + codecName);
         codec = MediaCodec.createByCodecName(codecName);
         TrackFormat format = config.format;
         int sdkInt = Platform.sdkInt;
         int flags;
         BufferEnqueuer enqueuer;
         // On SDK 34 and later, video tracks use the h_2 enqueuer with initialize flag 4; every
         // other case queues input through an AsyncBufferEnqueuer on a thread from the secondary
         // supplier, with flag 0.
         if(sdkInt >= 34 && MimeUtil.isVideo(format.sampleMimeType)) {
            enqueuer = new com.google.android.material.datepicker.h_2(codec);
            flags = 4;
         } else {
            enqueuer = new AsyncBufferEnqueuer(codec, (HandlerThread)((HandlerThreadSupplier)this.secondary).get());
            flags = 0;
         }

         adapter = new AsyncCodecAdapter(codec, (HandlerThread)((HandlerThreadSupplier)this.primary).get(), enqueuer);
         // The trace section closes before initialize, so only codec and adapter construction fall
         // inside it.
         Tracing.endSection();
         AsyncCodecAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto, flags);
         return adapter;
      } catch (Exception e) {
         // Cleanup matches how far construction got: a bare codec is released, a built adapter is
         // shut down, then the original exception is rethrown.
         if(adapter == null) {
            if(codec != null) {
               codec.release();
            }
         } else {
            adapter.shutdown();
         }

         throw e;
      }
   }

   @Override
   public ManifestParser createCopy() {
      return new Coordinator(((com.bumptech.glide.load.data.c)this.primary).m(), (List)this.secondary, 13);
   }

   @Override
   public ManifestParser copyWith(MasterPlaylist masterPlaylist, MediaPlaylist previousPlaylist) {
      com.bumptech.glide.load.data.c factory = (com.bumptech.glide.load.data.c)this.primary;
      // getClass() here only forces a NullPointerException when primary is null; the factory is
      // not otherwise used.
      factory.getClass();
      // The copy parses with a PlaylistParser built from the given master and previous media
      // playlists, keeping the stream keys.
      return new Coordinator(new PlaylistParser(masterPlaylist, previousPlaylist), (List)this.secondary, 13);
   }

   /**
    * Tests one flag bit in the EventFlags held in primary, as set up by the kind 3 constructor.
    */
   public boolean contains(int flag) {
      return ((EventFlags)this.primary).bits.get(flag);
   }

   /**
    * Empties only the SparseIntArray in primary; the one in secondary keeps its entries.
    */
   public void clear() {
      ((SparseIntArray)this.primary).clear();
   }

   @Override
   public void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
      Pair mapped = this.mapMediaPeriod(windowIndex, periodId);
      if(mapped != null) {
         Object handler = ((SourceList)this.secondary).eventHandler;
         LoadDataTask task = new LoadDataTask(this, mapped, loadData, 0);
         ((TaskHandler)handler).post(task);
      }

   }

   @Override
   public void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair mapped = this.mapMediaPeriod(windowIndex, periodId);
      if(mapped != null) {
         Object handler = ((SourceList)this.secondary).eventHandler;
         LoadEventTask task = new LoadEventTask(this, mapped, loadInfo, loadData, 2);
         ((TaskHandler)handler).post(task);
      }

   }

   @Override
   public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair mapped = this.mapMediaPeriod(windowIndex, periodId);
      if(mapped != null) {
         Object handler = ((SourceList)this.secondary).eventHandler;
         LoadEventTask task = new LoadEventTask(this, mapped, loadInfo, loadData, 1);
         ((TaskHandler)handler).post(task);
      }

   }

   @Override
   public void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
      Pair mapped = this.mapMediaPeriod(windowIndex, periodId);
      if(mapped != null) {
         Object handler = ((SourceList)this.secondary).eventHandler;
         LoadErrorTask task = new LoadErrorTask(this, mapped, loadInfo, loadData, error, wasCanceled, 0);
         ((TaskHandler)handler).post(task);
      }

   }

   @Override
   public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair mapped = this.mapMediaPeriod(windowIndex, periodId);
      if(mapped != null) {
         Object handler = ((SourceList)this.secondary).eventHandler;
         LoadEventTask task = new LoadEventTask(this, mapped, loadInfo, loadData, 0);
         ((TaskHandler)handler).post(task);
      }

   }

   /**
    * Translates a child's window and period into the parent's terms using the SourceListEntry in
    * primary. A null periodId maps to a null period with only the window offset; otherwise the
    * period must match one of the entry's activePeriodIds by sequenceNumber, or null is returned
    * and the caller drops the event.
    */
   public Pair mapMediaPeriod(int windowIndex, PeriodId periodId) {
      SourceListEntry entry = (SourceListEntry)this.primary;
      PeriodId mapped = null;
      if(periodId != null) {
         int index = 0;

         PeriodId found;
         while(true) {
            found = mapped;
            if(index >= entry.activePeriodIds.size()) {
               break;
            }

            // On the first sequence-number match the period uid is wrapped as a Pair of the entry
            // uid and the child's own uid, so the mapped period carries the entry's identity as
            // well.
            if(((PeriodId)entry.activePeriodIds.get(index)).sequenceNumber == periodId.sequenceNumber) {
               Object uid = entry.uid;
               int timelineIndex = ConcatenatedTimeline.defaultIndex;
               Pair childUid = Pair.create(uid, periodId.periodUid);
               periodId = periodId.withPeriodUid((Object)childUid);
               found = periodId;
               // A null result from withPeriodUid also makes the method return null.
               if(periodId != null) {
                  break;
               }

               return null;
            }

            ++index;
         }

         periodId = found;
         if(found == null) {
            return null;
         }
      } else {
         periodId = null;
      }

      // Window indices are offset by where this entry starts: window 2 with firstWindowIndex 5
      // becomes 7.
      Integer childWindowIndex = windowIndex + entry.firstWindowIndex;
      return Pair.create(childWindowIndex, periodId);
   }

   @Override
   public void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
      Pair mapped = this.mapMediaPeriod(windowIndex, periodId);
      if(mapped != null) {
         Object handler = ((SourceList)this.secondary).eventHandler;
         LoadDataTask task = new LoadDataTask(this, mapped, loadData, 1);
         ((TaskHandler)handler).post(task);
      }

   }

   /**
    * Fetches the holder's record, taking a fresh one from HolderRecord's pool when absent, then
    * stores the info and sets bit 8, which popInfo reads as the POST flag.
    */
   public void setPostInfo(ItemHolder holder, HolderInfo info) {
      SimpleMap records = (SimpleMap)this.primary;
      HolderRecord record = (HolderRecord)records.getOrDefault(holder, null);
      if(record == null) {
         record = HolderRecord.obtain();
         records.put(holder, record);
      }

      record.postInfo = info;
      record.flags |= 8;
   }

   public void clearPreFlag(ItemHolder holder) {
      HolderRecord record = (HolderRecord)((SimpleMap)this.primary).getOrDefault(holder, null);
      if(record != null) {
         // Clears only bit 1, leaving bits 4 and 8 and their infos alone; a holder without a
         // record is ignored.
         record.flags &= -2;
      }

   }

   /**
    * Keeps the lookup array in primary longer than position, with unset slots holding -1. The
    * first call allocates max(position, 10) + 1 slots, so position 3 gives 11; later calls double
    * the length until it exceeds position, e.g. 11 with position 30 grows to 22 then 44.
    */
   public void ensureCapacity(int position) {
      if(this.primary == null) {
         int[] fresh = new int[Math.max(position, 10) + 1];
         this.primary = fresh;
         Arrays.fill(fresh, -1);
      } else if(position >= ((int[])this.primary).length) {
         int[] old = (int[])this.primary;
         int newLength;
         for(newLength = old.length; newLength <= position; newLength *= 2) {
            ;
         }

         int[] grown = new int[newLength];
         System.arraycopy(old, 0, grown, 0, old.length);
         this.primary = grown;
         // Only the newly added tail is filled with -1; copied entries keep their values.
         Arrays.fill(grown, old.length, grown.length, -1);
      }

   }

   /**
    * Walks children from fromIndex toward toIndex, excluding toIndex, stepping +1 or -1 by
    * direction. The first child whose edges match preferredFlags is returned at once; otherwise
    * the last child matching acceptableFlags along the walk is returned, or null. A zero flag set
    * skips that test.
    */
   public View findFirstOrLastVisible(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
      BoundsCallback callback = (BoundsCallback)this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      byte step;
      if(toIndex > fromIndex) {
         step = 1;
      } else {
         step = -1;
      }

      Object acceptable = null;

      while(fromIndex != toIndex) {
         View child;
         switch(callback.type) {
         case 0:
            child = callback.layoutManager.childAt(fromIndex);
            break;
         default:
            child = callback.layoutManager.childAt(fromIndex);
         }

         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         // The BoundFlags in secondary is one shared object overwritten for every child, so
         // concurrent calls on one instance would overwrite each other's bounds.
         BoundFlags boundFlags = (BoundFlags)this.secondary;
         boundFlags.parentStart = parentStart;
         boundFlags.parentEnd = parentEnd;
         boundFlags.childStart = childStart;
         boundFlags.childEnd = childEnd;
         if(preferredFlags != 0) {
            boundFlags.mask = preferredFlags;
            if(boundFlags.matches()) {
               return child;
            }
         }

         if(acceptableFlags != 0) {
            boundFlags.mask = acceptableFlags;
            if(boundFlags.matches()) {
               acceptable = child;
            }
         }

         fromIndex += step;
      }

      return (View)acceptable;
   }

   /**
    * Returns and clears the PRE (4) or POST (8) info for a holder. The bit is tested before the
    * flag is validated, so an unknown flag only throws when the record has that bit set; otherwise
    * null comes back. Once neither 4 nor 8 remains the record is removed, wiped and pooled,
    * dropping bit 1 too: flags 12 popped with 4 leave 8 and keep the record, then popping 8 leaves
    * 0 and recycles it.
    */
   public HolderInfo popInfo(ItemHolder holder, int flag) {
      SimpleMap records = (SimpleMap)this.primary;
      int index = records.indexOfKey(holder);
      if(index < 0) {
         return null;
      } else {
         HolderRecord record = (HolderRecord)records.valueAt(index);
         if(record != null) {
            int flags = record.flags;
            if((flags & flag) != 0) {
               int remaining = flags & ~flag;
               record.flags = remaining;
               HolderInfo info;
               if(flag == 4) {
                  info = record.preInfo;
               } else {
                  if(flag != 8) {
                     throw new IllegalArgumentException("Must provide flag PRE or POST");
                  }

                  info = record.postInfo;
               }

               if((remaining & 12) == 0) {
                  records.removeAt(index);
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  HolderRecord.pool.release(record);
               }

               return info;
            }
         }

         return null;
      }
   }

   /**
    * Drops a holder from both maps: the changed-holder LongArrayMap in secondary and the record
    * map in primary, whose record goes back to the pool.
    */
   public void removeHolder(ItemHolder holder) {
      LongArrayMap changedHolders = (LongArrayMap)this.secondary;

      // Scans from the end and stops at the first match; the slot is marked REMOVED with needsGc
      // set, so no entries are shifted here.
      for(int index = changedHolders.count() - 1; index >= 0; --index) {
         if(holder == changedHolders.getValueAt(index)) {
            Object[] values = changedHolders.values;
            Object current = values[index];
            Object removed = LongArrayMap.REMOVED;
            if(current != removed) {
               values[index] = removed;
               changedHolders.needsGc = true;
            }
            break;
         }
      }

      HolderRecord record = (HolderRecord)((SimpleMap)this.primary).remove(holder);
      if(record == null) {
         return;
      }

      // The record is cleared before release so a pooled record holds no stale infos.
      record.flags = 0;
      record.preInfo = null;
      record.postInfo = null;
      HolderRecord.pool.release(record);
   }

   public void reset() {
      // After this the int lookup methods treat the array as absent until ensureCapacity allocates
      // it again.
      this.primary = null;
      this.secondary = null;
   }

   /**
    * Stores the insets in the card's o_3 rect, then passes to CardView.a the card's n rect with
    * each inset added to the matching side, e.g. n.left 4 and left 6 give 10.
    */
   public void setCardInsets(int left, int top, int right, int bottom) {
      CardView card = (CardView)this.secondary;
      card.o_3.set(left, top, right, bottom);
      Rect padding = card.n;
      int paddingLeft = padding.left;
      int paddingTop = padding.top;
      int paddingRight = padding.right;
      int paddingBottom = padding.bottom;
      CardView.a(card, paddingLeft + left, paddingTop + top, paddingRight + right, paddingBottom + bottom);
   }

   /**
    * Opens count slots of -1 at position by moving the tail right; entries pushed past the end are
    * lost. Nothing happens when the array is missing or position is past its end. Span items at or
    * after position move by count: with position 2 and count 3, old slot 2 lands at 5 and an item
    * at 4 becomes 7.
    */
   public void shiftInsert(int position, int count) {
      if(this.primary != null && position < ((int[])this.primary).length) {
         // Growing to hold position + count keeps the copy length, length - position - count, at
         // least 1.
         this.ensureCapacity(position + count);
         int length = ((int[])this.primary).length;
         System.arraycopy((int[])this.primary, position, (int[])this.primary, position + count, length - position - count);
         Arrays.fill((int[])this.primary, position, position + count, -1);
         if(this.secondary != null) {
            for(int i = ((ArrayList)this.secondary).size() - 1; i >= 0; --i) {
               SpanItem item = (SpanItem)((ArrayList)this.secondary).get(i);
               int itemPosition = item.position;
               if(itemPosition >= position) {
                  item.position = itemPosition + count;
               }
            }
         }
      }

   }

   /**
    * Deletes count slots at position by moving later entries left and filling the freed last count
    * slots with -1. Span items inside [position, position + count) are removed and later ones move
    * back: with position 2 and count 3, items at 2 to 4 go and one at 7 becomes 4.
    */
   public void shiftRemove(int position, int count) {
      if(this.primary != null && position < ((int[])this.primary).length) {
         int end = position + count;
         this.ensureCapacity(end);
         int length = ((int[])this.primary).length;
         System.arraycopy((int[])this.primary, end, (int[])this.primary, position, length - position - count);
         int[] lookup = (int[])this.primary;
         Arrays.fill(lookup, lookup.length - count, ((int[])this.primary).length, -1);
         if(this.secondary != null) {
            // Iterating from the end lets remove(i) run without skipping the following item.
            for(int i = ((ArrayList)this.secondary).size() - 1; i >= 0; --i) {
               SpanItem item = (SpanItem)((ArrayList)this.secondary).get(i);
               int itemPosition = item.position;
               if(itemPosition >= position) {
                  if(itemPosition < end) {
                     ((ArrayList)this.secondary).remove(i);
                  } else {
                     item.position = itemPosition - count;
                  }
               }
            }
         }
      }

   }

   @Override
   public String toString() {
      // Kind 9 prints the nine strengths of the SolverVar in primary inside brackets, then the
      // variable itself; a null variable gives "[ ] null". Every other kind uses Object's
      // toString.
      switch(this.kind) {
      case 9:
         String text = "[ ";
         if((SolverVar)this.primary != null) {
            for(int i = 0; i < 9; ++i) {
               StringBuilder builder = new StringBuilder();
               builder.append(text);
               builder.append(((SolverVar)this.primary).strengths[i]);
               builder.append(" ");
               text = builder.toString();
            }
         }

         StringBuilder result = new StringBuilder();
         result.append(text);
         result.append("] ");
         result.append((SolverVar)this.primary);
         return result.toString();
      default:
         return super.toString();
      }
   }

   /**
    * Reads the tag the parser is positioned on, builds a LayoutConstraintSet from its children and
    * stores it in the SparseArray in secondary under the tag's resolved id. Only the first id
    * attribute is handled; with none, nothing is stored.
    */
   public void loadConstraintSet(Context context, XmlResourceParser parser) {
      LayoutConstraintSet constraintSet = new LayoutConstraintSet();
      int attributeCount = parser.getAttributeCount();
      int index = 0;
      while(index < attributeCount) {
         String attributeName = parser.getAttributeName(index);
         String attributeValue = parser.getAttributeValue(index);
         if(attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
            ++index;
            continue;
         }

         int identifier;
         // An id containing a slash is looked up by the name after it as an id resource in the
         // app's package; without a slash the fallback below parses the text after the first
         // character, so "@7" gives 7, and a non-numeric rest throws an uncaught
         // NumberFormatException.
         if(attributeValue.contains("/")) {
            String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
            identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
         } else {
            identifier = -1;
         }

         if(identifier == -1) {
            if(attributeValue.length() > 1) {
               identifier = Integer.parseInt(attributeValue.substring(1));
            } else {
               // A one-character id only logs; the set is then stored under -1.
               Log.e("ConstraintLayoutStates", "error in parsing id");
            }
         }

         try {
            int eventType = parser.getEventType();
            ConstraintEntry entry = null;
            // Events follow XmlPullParser numbering: 0 start document, 1 end document, 2 start
            // tag, 3 end tag; the loop starts from the parser's current event and runs up to end
            // of document.
            for(; eventType != 1; eventType = parser.next()) {
               if(eventType != 0) {
                  int tagType = 3;
                  if(eventType != 2) {
                     if(eventType == 3) {
                        // End tags are matched after lowercasing, while start tags below are
                        // matched case-sensitively.
                        String endName = parser.getName().toLowerCase(Locale.ROOT);
                        int endType;
                        switch(endName) {
                        case "guideline":
                           endType = 3;
                           break;
                        case "constraint":
                           endType = 1;
                           break;
                        case "constraintoverride":
                           endType = 2;
                           break;
                        case "constraintset":
                           endType = 0;
                           break;
                        default:
                           endType = -1;
                           break;
                        }

                        // The closing constraint set tag ends parsing.
                        if(endType == 0) {
                           break;
                        }

                        // Closing a Constraint, ConstraintOverride or Guideline files the open
                        // entry under its viewId and closes it; other end tags leave it open.
                        if(endType == 1 || endType == 2 || endType == 3) {
                           constraintSet.entries.put(entry.viewId, entry);
                           entry = null;
                        }
                     }
                  } else {
                     String name = parser.getName();
                     // Constraint, ConstraintOverride, Guideline and Barrier open a new entry;
                     // Barrier keeps the initial tagType 3. The other known tags add to the open
                     // entry and throw a RuntimeException with the line number when none is open;
                     // unknown tags are skipped.
                     switch(name) {
                     case "Layout":
                        tagType = 6;
                        break;
                     case "Motion":
                        tagType = 7;
                        break;
                     case "ConstraintOverride":
                        tagType = 1;
                        break;
                     case "PropertySet":
                        tagType = 4;
                        break;
                     case "Transform":
                        tagType = 5;
                        break;
                     case "Guideline":
                        tagType = 2;
                        break;
                     case "CustomMethod":
                        tagType = 9;
                        break;
                     case "Barrier":
                        break;
                     case "CustomAttribute":
                        tagType = 8;
                        break;
                     case "Constraint":
                        tagType = 0;
                        break;
                     default:
                        tagType = -1;
                        break;
                     }

                     switch(tagType) {
                     case 0:
                        entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false);
                        break;
                     case 1:
                        // ConstraintOverride differs from Constraint only by passing true to
                        // fromAttributes.
                        entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), true);
                        break;
                     case 2:
                        entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false);
                        entry.layout.isGuideline = true;
                        break;
                     case 3:
                        entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false);
                        entry.layout.helperType = 1;
                        break;
                     case 4:
                        if(entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }

                        entry.properties.readProperties(context, Xml.asAttributeSet(parser));
                        break;
                     case 5:
                        if(entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }

                        entry.transform.readTransform(context, Xml.asAttributeSet(parser));
                        break;
                     case 6:
                        if(entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }

                        entry.layout.readLayout(context, Xml.asAttributeSet(parser));
                        break;
                     case 7:
                        if(entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }

                        entry.motion.readMotion(context, Xml.asAttributeSet(parser));
                        break;
                     case 8:
                     case 9:
                        if(entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }

                        CustomAttributeParser.parse(context, parser, entry.customAttributes);
                        break;
                     default:
                        break;
                     }
                  }
               } else {
                  parser.getName();
               }
            }
         } catch (XmlPullParserException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

         ((SparseArray)this.secondary).put(identifier, constraintSet);
         break;
      }
   }

   /**
    * Fills only secondary; primary stays null.
    */
   public Coordinator(Object secondary, int kind) {
      this.kind = kind;
      this.secondary = secondary;
   }

   /**
    * Used by createCopy and copyWith with kind 13: primary is the parser and secondary the stream
    * keys read by buildLoader.
    */
   public Coordinator(Object primary, List list, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = list;
   }

   /**
    * Kind 8, with the service held in primary.
    */
   public Coordinator(RadioService service) {
      this.kind = 8;
      this.primary = service;
   }

   /**
    * Kind 11 for createCodec: primary supplies the adapter's thread and secondary the
    * AsyncBufferEnqueuer's, both built with the same priority and told apart by 1 and 2.
    */
   public Coordinator(int priority) {
      this.kind = 11;
      HandlerThreadSupplier callbackThreads = new HandlerThreadSupplier(priority, 1);
      HandlerThreadSupplier queueingThreads = new HandlerThreadSupplier(priority, 2);
      this.primary = callbackThreads;
      this.secondary = queueingThreads;
   }

   /**
    * Kind 3: maps each flag set in flags to its EventInfo, in flags order. getClass() throws a
    * NullPointerException when eventInfos lacks a set flag, so every set flag needs an entry.
    */
   public Coordinator(EventFlags flags, SparseArray eventInfos) {
      this.kind = 3;
      this.primary = flags;
      SparseArray byFlag = new SparseArray(flags.bits.size());

      for(int i = 0; i < flags.bits.size(); ++i) {
         int flag = flags.flagAt(i);
         EventInfo info = (EventInfo)eventInfos.get(flag);
         info.getClass();
         byFlag.append(flag, info);
      }

      this.secondary = byFlag;
   }

   /**
    * Kind 6 for findFirstOrLastVisible, with a reusable BoundFlags whose mask starts at 0.
    */
   public Coordinator(BoundsCallback callback) {
      this.kind = 6;
      this.primary = callback;
      BoundFlags boundFlags = new BoundFlags();
      boundFlags.mask = 0;
      this.secondary = boundFlags;
   }

   /**
    * Kind 1 for event forwarding: the entry drives mapMediaPeriod and the list supplies the
    * eventHandler.
    */
   public Coordinator(SourceList sourceList, SourceListEntry entry) {
      this.kind = 1;
      this.secondary = sourceList;
      this.primary = entry;
   }

   /**
    * Kind 7 gets the record map and changed-holder map used by the holder methods; any other kind
    * gets two SparseIntArrays. marker is not read.
    */
   public Coordinator(int kind, byte marker) {
      this.kind = kind;
      switch(kind) {
      case 7:
         this.primary = new SimpleMap();
         this.secondary = new LongArrayMap();
         break;
      default:
         this.primary = new SparseIntArray();
         this.secondary = new SparseIntArray();
      }

   }
}
