package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import org.junit.Test;

public class MessagesTest {
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString encode(Fields fields) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteString();
    }

    @Test
    public void requestOptionsWithSettingsSurviveRoundTrip() throws Exception {
        ByteString item = encode(out -> {
            out.writeString(1, "ping_interval");
            out.writeString(2, "30");
        });
        ByteString removal = encode(out -> {
            out.writeString(1, "old_key");
            out.writeBool(4, true);
        });
        ByteString settings = encode(out -> {
            out.writeBytes(1, item);
            out.writeBytes(2, removal);
            out.writeBool(5, true);
        });
        byte[] reply = encode(out -> out.writeBytes(1, settings)).toByteArray();

        RequestOptions options = RequestOptions.parseFrom(reply);

        EventBatch batch = options.getSettings();
        assertEquals(1, batch.getItemsCount());
        EventInfo info = (EventInfo) batch.getItemsList().get(0);
        assertEquals("ping_interval", info.getTitle());
        assertEquals("30", info.getTag());
        assertFalse(info.getFlag());
        assertTrue(((EventInfo) batch.getTagsList().get(0)).getFlag());
        assertTrue(batch.getFlagThree());
        assertArrayEquals(reply, options.toByteArray());
    }

    @Test
    public void messagesOnTheMethodTableInitializeAndParse() throws Exception {
        FlagMessage flag = (FlagMessage) FlagMessage.parser().parseFrom(encode(out -> {
            out.writeString(1, "Main.*");
            out.writeBool(2, true);
        }));
        assertEquals("Main.*", flag.getTitle());
        assertTrue(flag.getEnabled());

        ItemMessage item = (ItemMessage) ItemMessage.parser().parseFrom(
                encode(out -> out.writeString(1, "com.example")));
        assertEquals("com.example", item.getName());

        RecordMessage record = (RecordMessage) RecordMessage.parser().parseFrom(encode(out -> {
            out.writeInt32(3, 5);
            out.writeString(5, "label");
        }));
        assertEquals(5, record.getScore());
        assertEquals("label", record.getLabel());
    }
}
