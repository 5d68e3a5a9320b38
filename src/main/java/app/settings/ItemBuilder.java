/*
 * Builder for ItemMessage, seeded with ItemMessage's shared default instance.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder {
    ItemBuilder() {
      super(ItemMessage.defaultInstance);
    }
}
