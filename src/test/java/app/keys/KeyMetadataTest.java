package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class KeyMetadataTest {
    @Test
    public void requestBuiltThroughLoadResultSurvivesRoundTrip() throws Exception {
        LoadResult builder = KeyMetadata.async();
        builder.setName("ev");
        builder.setData(ByteString.copyFromUtf8("payload"));
        builder.setTimestamp(1234L);
        builder.setLevel(1);

        KeyMetadata parsed = KeyMetadata.parseFrom(((KeyMetadata) builder.build()).toByteArray());

        assertEquals("ev", parsed.name);
        assertEquals("payload", parsed.getData().toStringUtf8());
        assertEquals(1234L, parsed.getTimestamp());
        assertTrue(parsed.hasLevel());
        assertEquals(1, parsed.getLevel());
    }
}
