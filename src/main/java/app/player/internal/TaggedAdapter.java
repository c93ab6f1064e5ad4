/*
 * Several unrelated behaviours live in one class, and most of them are chosen by the kind given to
 * the constructor. invoke only type-checks its argument as an AnalyticsEventListener.
 * getExtractorConstructor looks up extractor constructors by reflection, and parse reads JSON
 * objects field by field into build-id, file, rollout, thread, binary-image or frame records.
 * fromBundle rebuilds format groups and ad data from a Bundle, create builds a VersionReporter,
 * get returns a random session id, and then returns TaskResults.completed(null).
 * PlayerEventCollector creates instances of kinds 0, 1, 2, 3 and 6 to send as events.
 */
package app.player.internal;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import ads.AdGroupInfo;
import ads.AdScheduleState;

import app.support.handlers.DispatchListener;
import app.support.handlers.LibraryVersion;
import app.support.handlers.VersionReporter;

import callbacks.PendingResult;
import callbacks.PendingState;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import components.ComponentContainer;
import components.ComponentCreator;
import components.ComponentKey;

import concurrent.TaskResults;

import core.BundleConvertible;
import core.BundleCreator;
import core.MediaFormat;

import crash.BinaryImageInfo;
import crash.BuildIdInfo;
import crash.FileEntry;
import crash.ReportEncoding;
import crash.RolloutAssignmentBuilder;
import crash.RolloutVariantInfo;
import crash.ThreadFrames;

import crashjson.ReportJsonParser;

import decoding.DecoderStats;

import drm.SessionReference;

import extractor.MediaExtractor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import source.FormatGroup;
import source.FormatGroupArray;
import source.ReleasableHolder;

import suppliers.ValueSupplier;

import tasks.TaskContinuation;
import tasks.TaskHandle;

import util.CommonUtil;
import util.ListenerEvent;

public final class TaggedAdapter implements ListenerEvent, ValueSupplier, BundleCreator, SessionReference, ComponentCreator, TaskContinuation {
    // Selects which of the behaviours below this instance provides.
    public final int kind;

    /**
     * Kinds handled explicitly are 15 in getExtractorConstructor, 18 to 22 in parse, 10, 11 and 13
     * in fromBundle and 24 in then. Any other value takes each method's default branch, and invoke
     * treats all values alike.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be a ReleasableHolder; any other type fails the cast with ClassCastException before
     * anything is released.
     */
    public void releaseResource(Object obj) {
        ((ReleasableHolder) obj).resource.release();
    }

    @Override
    public void release() {
    }

    @Override
    public void invoke(Object obj) {
        // Every kind runs the same cast, so obj must be an AnalyticsEventListener. Another type
        // throws ClassCastException, and null throws NullPointerException.
        switch (this.kind) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 1:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 2:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 3:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 4:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 5:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 6:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                ((AnalyticsEventListener) obj).getClass();
                return;
        }
    }

    // Returns null when the FLAC extension library is not available.
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Only kind 15 takes the first branch; every other kind returns the no-argument
        // constructor of the MIDI extractor class.
        switch (this.kind) {
            case 15:
                // isAvailable is invoked as a static method with no arguments. Boolean.TRUE.equals
                // treats a null or non-Boolean result the same as false.
                if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    return null;
                }
                // asSubclass throws ClassCastException if the loaded class is not a
                // MediaExtractor. The returned constructor takes a single int.
                return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[]{Integer.TYPE});
            default:
                // Class.forName throws ClassNotFoundException when the class is not on the
                // classpath.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(null);
        }
    }

    public final Object parse(JsonReader jsonReader) throws IOException {
        // Each case reads one JSON object and skips names it does not know. It builds its record
        // only after endObject, so fields may arrive in any order.
        switch (this.kind) {
            case 18: {
                String arch = null;
                String libraryName = null;
                String buildId = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    switch (name) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three strings are required. The message lists the missing ones in the order
                // arch, libraryName, buildId, so an object holding only arch gives "Missing
                // required properties: libraryName buildId".
                if (arch != null && libraryName != null && buildId != null) {
                    return new BuildIdInfo(arch, libraryName, buildId);
                }
                StringBuilder missing = new StringBuilder();
                if (arch == null) {
                    missing.append(" arch");
                }
                if (libraryName == null) {
                    missing.append(" libraryName");
                }
                if (buildId == null) {
                    missing.append(" buildId");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            case 19: {
                String filename = null;
                byte[] contents = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    switch (name) {
                        case "filename":
                            filename = jsonReader.nextString();
                            if (filename == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        case "contents":
                            // Contents arrive as Base64 text and are decoded without line
                            // wrapping. Malformed text makes Base64.decode throw
                            // IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                if (filename != null && contents != null) {
                    return new FileEntry(filename, contents);
                }
                StringBuilder missing = new StringBuilder();
                if (filename == null) {
                    missing.append(" filename");
                }
                if (contents == null) {
                    missing.append(" contents");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            case 20: {
                // Fields are collected in a builder, and whether any of them is required is left
                // to build().
                RolloutAssignmentBuilder assignment = new RolloutAssignmentBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    switch (name) {
                        case "parameterKey": {
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            assignment.parameterKey = parameterKey;
                            break;
                        }
                        case "templateVersion":
                            assignment.templateVersion = jsonReader.nextLong();
                            // Bit 1 of the builder's setFlags marks that templateVersion was
                            // present, since 0 is a valid value.
                            assignment.setFlags |= 1;
                            break;
                        case "rolloutVariant": {
                            // The nested object needs both rolloutId and variantId. If either is
                            // missing, parsing fails before the outer object is finished.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                variantField.getClass();
                                switch (variantField) {
                                    case "variantId":
                                        variantId = jsonReader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        break;
                                    case "rolloutId":
                                        rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            if (rolloutId != null && variantId != null) {
                                assignment.rolloutVariant = new RolloutVariantInfo(rolloutId, variantId);
                                // This break leaves the switch on the outer field name, so the
                                // outer loop continues with the next field.
                                break;
                            }
                            StringBuilder missing = new StringBuilder();
                            if (rolloutId == null) {
                                missing.append(" rolloutId");
                            }
                            if (variantId == null) {
                                missing.append(" variantId");
                            }
                            throw new IllegalStateException("Missing required properties:" + missing);
                        }
                        case "parameterValue": {
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            assignment.parameterValue = parameterValue;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return assignment.build();
            }
            case 21: {
                List frames = null;
                String threadName = null;
                int importance = 0;
                byte setFlags = 0;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    switch (name) {
                        case "frames":
                            // Kind 23 has no case in parse, so that adapter's parse takes the
                            // default branch to ReportJsonParser.parseFrame.
                            frames = ReportJsonParser.parseArray(jsonReader, new TaggedAdapter(23));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            threadName = jsonReader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            // importance is an int with no null state, so bit 1 records that it
                            // was seen. An object holding only a name and an empty frames list
                            // fails with "Missing required properties: importance".
                            setFlags = (byte) (setFlags | 1);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                if (setFlags == 1 && threadName != null && frames != null) {
                    return new ThreadFrames(threadName, importance, frames);
                }
                StringBuilder missing = new StringBuilder();
                if (threadName == null) {
                    missing.append(" name");
                }
                if ((setFlags & 1) == 0) {
                    missing.append(" importance");
                }
                if (frames == null) {
                    missing.append(" frames");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            case 22: {
                String uuid = null;
                String imageName = null;
                long baseAddress = 0;
                long size = 0;
                byte setFlags = 0;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    switch (name) {
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            // baseAddress sets bit 1 and size sets bit 2, so setFlags reaches 3
                            // only when both were read.
                            setFlags = (byte) (setFlags | 1);
                            break;
                        case "uuid":
                            // uuid is optional and stays null when absent. When present, its
                            // Base64 text is decoded and turned into a string with
                            // ReportEncoding.CHARSET.
                            uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), ReportEncoding.CHARSET);
                            break;
                        case "name":
                            imageName = jsonReader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            setFlags = (byte) (setFlags | 2);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // An object holding only baseAddress and name leaves setFlags at 1, so the message
                // names size.
                if (setFlags == 3 && imageName != null) {
                    return new BinaryImageInfo(imageName, uuid, baseAddress, size);
                }
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" baseAddress");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" size");
                }
                if (imageName == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            default:
                // Kind 23, and any other kind without a case here, parses a single frame.
                return ReportJsonParser.parseFrame(jsonReader);
        }
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 10: {
                // A missing formats list gives a group with no formats. A missing id falls back to
                // the default passed to getString.
                ArrayList formatBundles = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                ImmutableCollection formats;
                if (formatBundles == null) {
                    formats = ImmutableList.of();
                } else {
                    formats = CommonUtil.fromBundleList(MediaFormat.CREATOR, formatBundles);
                }
                return new FormatGroup(bundle.getString(FormatGroup.KEY_ID, ""), (MediaFormat[]) formats.toArray(new MediaFormat[0]));
            }
            case 11: {
                ArrayList groupBundles = bundle.getParcelableArrayList(FormatGroupArray.KEY_GROUPS);
                // A bundle without a groups list yields the no-argument FormatGroupArray.
                if (groupBundles == null) {
                    return new FormatGroupArray();
                }
                ImmutableCollection groups = CommonUtil.fromBundleList(FormatGroup.CREATOR, groupBundles);
                return new FormatGroupArray((FormatGroup[]) groups.toArray(new FormatGroup[0]));
            }
            // Serves every kind other than 10, 11 and 13. Although written before case 13, this
            // label does not catch a kind of 13, which still reaches its own case.
            default: {
                long time = bundle.getLong(AdGroupInfo.KEY_TIME);
                int count = bundle.getInt(AdGroupInfo.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(AdGroupInfo.KEY_URIS);
                int[] stateArray = bundle.getIntArray(AdGroupInfo.KEY_STATES);
                long[] durationArray = bundle.getLongArray(AdGroupInfo.KEY_DURATIONS);
                long contentResumeOffset = bundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET);
                boolean serverSideInserted = bundle.getBoolean(AdGroupInfo.KEY_SERVER_SIDE_INSERTED);
                // Missing state, URI and duration arrays become empty arrays. Missing numbers and
                // the flag take the zero and false defaults of the Bundle getters.
                int[] states = stateArray == null ? new int[0] : stateArray;
                Uri[] uris = uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]);
                return new AdGroupInfo(time, count, originalCount, states, uris, durationArray == null ? new long[0] : durationArray, contentResumeOffset, serverSideInserted);
            }
            case 13: {
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdScheduleState.KEY_AD_GROUPS);
                AdGroupInfo[] adGroups;
                if (adGroupBundles == null) {
                    adGroups = new AdGroupInfo[0];
                } else {
                    // The array keeps the list's order and length, and each nested bundle is
                    // rebuilt through AdGroupInfo.CREATOR.
                    adGroups = new AdGroupInfo[adGroupBundles.size()];
                    for (int index = 0; index < adGroupBundles.size(); index++) {
                        adGroups[index] = (AdGroupInfo) AdGroupInfo.CREATOR.fromBundle((Bundle) adGroupBundles.get(index));
                    }
                }
                // Each absent key takes the default passed to its getter.
                long adResumePosition = bundle.getLong(AdScheduleState.KEY_AD_RESUME_POSITION, 0L);
                long contentDuration = bundle.getLong(AdScheduleState.KEY_CONTENT_DURATION, -9223372036854775807L);
                int removedAdGroupCount = bundle.getInt(AdScheduleState.KEY_REMOVED_AD_GROUP_COUNT, 0);
                return new AdScheduleState(adGroups, adResumePosition, contentDuration, removedAdGroupCount);
            }
        }
    }

    // Shares one lazily created DispatchListener between all reporters.
    @Override
    public final Object create(ComponentContainer container) {
        // Collects every LibraryVersion registered in the container for the reporter.
        Set versions = container.setOf(ComponentKey.of(LibraryVersion.class));
        DispatchListener listener = DispatchListener.instance;
        if (listener == null) {
            synchronized (DispatchListener.class) {
                // The field is read again under the lock, so two threads that both saw null create
                // only one listener.
                listener = DispatchListener.instance;
                if (listener == null) {
                    listener = new DispatchListener(0);
                    DispatchListener.instance = listener;
                }
            }
        }
        return new VersionReporter(versions, listener);
    }

    // Twelve random bytes as URL-safe Base64 without line wrapping.
    @Override
    public final Object get() {
        byte[] randomBytes = new byte[12];
        // SessionIdSource.random is shared by all calls. Twelve bytes encode to exactly 16
        // characters with no padding, since 12 is a multiple of 3.
        SessionIdSource.random.nextBytes(randomBytes);
        String sessionId = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
        return sessionId;
    }

    @Override
    public final TaskHandle then(Object obj) {
        // Kind 24 requires a PendingResult and every other kind a PendingState, which the cast
        // enforces. Either way the result is TaskResults.completed(null).
        switch (this.kind) {
            case 24: {
                PendingResult result = (PendingResult) obj;
                return TaskResults.completed(null);
            }
            default: {
                PendingState state = (PendingState) obj;
                return TaskResults.completed(null);
            }
        }
    }

    public TaggedAdapter(EventTimestamp eventTime, Exception error, int kind) {
        this.kind = kind;
    }

    public TaggedAdapter(EventTimestamp eventTime, MediaFormat format, DecoderStats decoderStats) {
        // Instances built with this constructor always have kind 7, which takes each method's
        // default branch.
        this.kind = 7;
    }
}
