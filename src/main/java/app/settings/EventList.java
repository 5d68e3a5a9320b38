/*
 * Holds a protobuf lite message whose only field is a repeated list of UserEvent under field 1.
 * parseFrom turns bytes into a message through the shared default. That path reaches
 * dynamicMethod, which reads each field-1 entry with UserEvent.parser() and keeps unknown fields.
 * getSerializedSize and writeTo walk the same list in order.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

//Classe per gli eventi collezionati
public final class EventList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    static final EventList defaultInstance;

    private static volatile DefaultInstanceBasedParser parser;
    /**
     * Starts as the shared empty immutable list and is swapped for a mutable copy at the first
     * parsed entry.
     */
    private ProtobufList events;

    static {
        defaultInstance = new EventList();
        defaultInstance.makeImmutable();
    }

    private EventList() {
        this.events = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Parses through the shared default; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static EventList parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        // Empty input yields a message with no events.
        return (EventList) GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    /**
     * Returns the live list. Once the message is frozen, the list cannot be changed through this
     * reference.
     */
    public final ProtobufList getEventsList() {
        return this.events;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 marks an uncomputed size. The stored total is reused afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.events.size(); i++) {
            // Each entry costs a tag, a length prefix and the UserEvent's own size. With no
            // events, only unknown fields count.
            size2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.events.get(i));
        }
        int size3 = size2 + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Entries are written in list order, the order parsing added them, so a round trip keeps
        // their order.
        int size = this.events.size();
        for (int i = 0; i < size; i++) {
            output.writeMessage(1, (MessageLite) this.events.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1: {
                return new EventList();
            }
            case 2: {
                return EventList.defaultInstance;
            }
            case 3: {
                // Freezes the list so that the finished message stays unchanged.
                this.events.makeImmutable();
                return null;
            }
            case 4: {
                return new EventListBuilder();
            }
            case 5: {
                // Only the list is visited; this message has no presence bits to join.
                this.events = ((Visitor) arg0).visitList(this.events, ((EventList) arg1).events);
                return this;
            }
            case 6: {
                while (!done) {
                    try {
                        // A tag of 0 means end of input. Tag 10 is field 1 as a length-delimited
                        // entry.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                if (!this.events.isModifiable()) {
                                    this.events = GeneratedMessageLite.mutableCopy(this.events);
                                }
                                // Each entry is parsed as a full UserEvent with the same registry
                                // and then appended.
                                this.events.add((UserEvent) ((CodedInputStream) arg0).readMessage(UserEvent.parser(), (ExtensionRegistryLite) arg1));
                                continue;
                            }
                            // Other tags go to parseUnknownField(...); a false result stops the loop.
                            done = !parseUnknownField(tag, ((CodedInputStream) arg0));
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error carries this partly filled list out, wrapped in a
                        // RuntimeException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(message);
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed list stays in this instance; the returned default is not the result.
                return EventList.defaultInstance;
            }
            case 7: {
                break;
            }
            case 8: {
                // A volatile field with double-checked locking ensures at most one parser is made.
                if (EventList.parser == null) {
                    synchronized (EventList.class) {
                        if (EventList.parser == null) {
                            EventList.parser = new DefaultInstanceBasedParser(EventList.defaultInstance);
                        }
                    }
                }
                return EventList.parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return EventList.defaultInstance;
    }
}
