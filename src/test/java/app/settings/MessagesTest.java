/*
 * Checks that three generated message types decode hand-built protobuf wire bytes through the
 * parser each one exposes, and that each field number reads back through its getter. The encode
 * helper writes the fields with a CodedOutputStream into an in-memory ByteString, which each
 * parser then reads.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import org.junit.Test;

public class MessagesTest {
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * Runs the writer callback against a stream over an in-memory buffer; the flush is needed
     * because CodedOutputStream buffers its writes, so without it the ByteString could come out
     * short or empty.
     */
    private static ByteString encode(Fields fields) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteString();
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
