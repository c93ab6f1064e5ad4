/*
 * Exercises TaggedAdapter, whose constructor tag picks what each call does: JSON parsing of report
 * records, Bundle decoding of format and ad structures, and several factory, task and callback
 * hooks. The helpers feed single-quoted JSON, rewritten to double quotes, through a JsonReader.
 * They shorten the missing-properties message to a '!' form and render field lists with
 * List.toString so each record is checked on one line.
 */
package app.player.internal;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import ads.*;
import app.support.handlers.*;
import callbacks.*;
import components.ComponentKey;
import crash.*;
import crashjson.ReportJsonParser;
import java.io.StringReader;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedAdapterTest {
    static TaggedAdapter t(int kind) {
        return new TaggedAdapter(kind);
    }

    static Object p(int kind, String json) throws Exception {
        return t(kind).parse(new JsonReader(new StringReader(json.replace('\'', '"'))));
    }

    /**
     * Returns the error message with its fixed prefix replaced by '!'; a parse that succeeds fails
     * the test, with the input as the message.
     */
    static String err(int kind, String json) {
        try {
            p(kind, json);
        } catch (Exception e) {
            return e.getMessage().replace("Missing required properties:", "!");
        }
        throw new AssertionError(json);
    }

    static String j(Object... o) {
        return Arrays.asList(o).toString();
    }

    @Test
    public void parseReadsReportRecords() throws Exception {
        // Unknown keys such as 'x' are skipped, even when they hold nested arrays or objects.
        // Missing required fields are listed in the adapter's own order, not in input order.
        BuildIdInfo b = (BuildIdInfo) p(18, "{'arch':'a','x':[1,{}],'libraryName':'l','buildId':'b'}");
        assertEquals("[a, l, b]", j(b.arch, b.libraryName, b.buildId));
        assertEquals("! libraryName buildId", err(18, "{'arch':'a'}"));
        // contents is Base64-decoded into bytes, and a JSON null under an unknown key is skipped.
        FileEntry f = (FileEntry) p(19, "{'contents':'aGk=','x':null,'filename':'f'}");
        assertEquals("[f, hi]", j(f.filename, new String(f.contents)));
        assertEquals("! filename contents", err(19, "{'z':1}"));
        // rolloutVariant is a nested record with its own required fields, so a missing variantId
        // is reported alone even when outer fields are also missing.
        RolloutAssignmentBuilder r = (RolloutAssignmentBuilder) p(20, "{'rolloutVariant':{'x':[],'variantId':'v','rolloutId':'r'},"
                + "'parameterKey':'k','x':{},'parameterValue':'p','templateVersion':0}");
        assertEquals("[r, v, k, p, 0]", j(r.rolloutVariant.rolloutId, r.rolloutVariant.variantId, r.parameterKey, r.parameterValue, r.templateVersion));
        assertEquals("! variantId", err(20, "{'rolloutVariant':{'rolloutId':'r'},'parameterKey':'k'}"));
        assertEquals("! rolloutVariant parameterValue templateVersion", err(20, "{'parameterKey':'k'}"));
        // frames is an array of frame records, each parsed the same way as kind 0.
        ThreadFrames t = (ThreadFrames) p(21, "{'name':'m','x':2,'importance':0,'frames':[{'pc':1,'symbol':'s','offset':2,'importance':3}]}");
        assertEquals("[m, 0, s]", j(t.name, t.importance, ((ReportJsonParser.Frame) t.frames.get(0)).symbol));
        assertEquals("! importance frames", err(21, "{'name':'t'}"));
        // uuid is optional and Base64-decoded when present; baseAddress and size are read as
        // numbers.
        BinaryImageInfo i = (BinaryImageInfo) p(22, "{'name':'l','baseAddress':16,'x':1,'size':0,'uuid':'dXU='}");
        assertEquals("[l, uu, 16, 0]", j(i.name, i.uuid, i.baseAddress, i.size));
        assertNull(((BinaryImageInfo) p(22, "{'name':'l','baseAddress':1,'size':2}")).uuid);
        assertEquals("! size name", err(22, "{'baseAddress':1}"));
        assertEquals("s", ((ReportJsonParser.Frame) p(0, "{'pc':1,'symbol':'s','x':true,'offset':2,'importance':3}")).symbol);
        assertEquals("! symbol offset importance", err(0, "{'pc':1}"));
    }

    /**
     * An ArrayList is stored as a parcelable list and anything else as a string, so nested bundles
     * and Uris go through the same helper.
     */
    static Bundle b(String k, Object v) {
        Bundle b = new Bundle();
        if (v instanceof ArrayList) b.putParcelableArrayList(k, (ArrayList) v);
        else b.putString(k, (String) v);
        return b;
    }

    @Test
    public void fromBundleDecodesEachKind() {
        // Kind 10 reads a format group whose format bundles keep their id under key "0"; an empty
        // bundle gives an empty id and no formats.
        Bundle g = b(FormatGroup.KEY_FORMATS, new ArrayList<>(List.of(b("0", "a"))));
        g.putString(FormatGroup.KEY_ID, "g");
        FormatGroup fg = (FormatGroup) t(10).fromBundle(g);
        assertEquals("[g, a]", j(fg.id, fg.formats[0].id));
        fg = (FormatGroup) t(10).fromBundle(new Bundle());
        assertEquals("[, 0]", j(fg.id, fg.formats.length));
        // Kind 11 reads an array of group bundles under key "0".
        assertEquals("g", ((FormatGroupArray) t(11).fromBundle(b("0", new ArrayList<>(List.of(g))))).groups[0].id);
        assertEquals(0, ((FormatGroupArray) t(11).fromBundle(new Bundle())).groups.length);

        Bundle ad = b(AdGroupInfo.KEY_URIS, new ArrayList<>(List.of(Uri.parse("a:1"))));
        ad.putLong(AdGroupInfo.KEY_TIME, 5);
        ad.putIntArray(AdGroupInfo.KEY_STATES, new int[]{1, 2});
        ad.putBoolean(AdGroupInfo.KEY_SERVER_SIDE_INSERTED, true);
        // Kind 12 builds an AdGroupInfo, and with no durations key its duration array is empty.
        AdGroupInfo a = (AdGroupInfo) t(12).fromBundle(ad);
        assertEquals("[5, a:1, 2, 0, true]", j(a.timeUs, a.uris[0], a.states[1], a.durationsUs.length, a.isServerSideInserted));
        // Kind 99 decodes an AdGroupInfo too; an empty bundle gives time 0, no uris or states, and
        // count 0.
        a = (AdGroupInfo) t(99).fromBundle(new Bundle());
        assertEquals("[0, 0, 0, 0, false]", j(a.timeUs, a.uris.length, a.states.length, a.count, a.isServerSideInserted));

        Bundle st = b(AdScheduleState.KEY_AD_GROUPS, new ArrayList<>(List.of(ad, new Bundle())));
        st.putLong(AdScheduleState.KEY_CONTENT_DURATION, 0);
        st.putInt(AdScheduleState.KEY_REMOVED_AD_GROUP_COUNT, 1);
        // Kind 13 decodes each ad group bundle, and an empty one gives time 0. When the content
        // duration key is absent it defaults to Long.MIN_VALUE + 1.
        AdScheduleState s = (AdScheduleState) t(13).fromBundle(st);
        assertEquals("[5, 0, 0, 1]", j(s.adGroups[0].timeUs, s.adGroups[1].timeUs, s.contentDurationUs, s.removedAdGroupCount));
        s = (AdScheduleState) t(13).fromBundle(new Bundle());
        assertEquals("[0, 0, -9223372036854775807, 0]", j(s.adGroups.length, s.adResumePositionUs, s.contentDurationUs, s.removedAdGroupCount));
    }

    @Test
    public void otherCallsWork() throws Exception {
        // Resetting the shared instance first shows that both created reporters end up with the
        // one registrar stored there.
        DispatchListener.instance = null;
        Set v = Set.of(new LibraryVersion("l", "1"));
        // Kind 0 returns the LibraryVersion set held in the container, and kind 5 with an empty
        // container gets an empty set.
        VersionReporter r1 = (VersionReporter) t(0).create(new components.ComponentContainer(Map.of(ComponentKey.of(LibraryVersion.class), v)));
        VersionReporter r2 = (VersionReporter) t(5).create(new components.ComponentContainer(Map.of()));
        assertTrue(r1.versions == v && r2.versions.isEmpty());
        assertTrue(r1.registrar == r2.registrar && r1.registrar == DispatchListener.instance);

        // get() on kind 0 yields a 16-character id drawn from letters, digits, '_' and '-'.
        String id = (String) t(0).get();
        assertTrue(id.matches("[A-Za-z0-9_-]{16}"));

        // then() returns a completed task: kind 24 reports success and kind 1 holds a null result.
        assertTrue(t(24).then(new PendingResult()).isSuccessful());
        assertNull(t(1).then(new PendingState()).getResult());

        // Kind 15 has no extractor constructor and returns null; kind 16 tries to load a class
        // that cannot be found here.
        assertNull(t(15).getExtractorConstructor());
        assertThrows(ClassNotFoundException.class, () -> t(16).getExtractorConstructor());

        t(3).invoke(new AnalyticsEventListener() {});
        // invoke casts its argument to the kind's listener type, so a String raises
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> t(9).invoke("x"));

        int[] released = {0};
        // releaseResource runs the holder's release action exactly once.
        t(0).releaseResource(new ReleasableHolder(() -> released[0]++));
        assertEquals(1, released[0]);
    }
}
