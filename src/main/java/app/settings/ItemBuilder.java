package app.settings;

public final class ItemBuilder extends h1.k0_2 {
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
