package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder {
    private ItemBuilder() {
      super(ItemMessage.defaultInstance);
    }

    /**
     * The int argument is ignored; it only forwards to the private constructor.
     */
    ItemBuilder(int i) {
      this();
    }
}
